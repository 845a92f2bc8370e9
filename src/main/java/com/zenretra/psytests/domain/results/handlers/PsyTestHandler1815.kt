/*
 * Adds 1 to 3 points per answer from a per-question table in which one option of each question
 * scores nothing. The total chooses among three results entries. Answers to unlisted questions or
 * positions add 0, and repeated questions add again.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1815: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var points = 0

        // The order of answers does not matter, since only the sum is used.
        for (ans in answers) {
            when (ans.questionNumber) {
                1 -> {
                    // Option 4 scores nothing here, as it does for questions 2 and 7. The unscored
                    // option is 1 for questions 3 and 6, option 2 for questions 4 and 10, and
                    // option 3 for questions 5, 8 and 9.
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 2
                        3 -> points += 3
                    }
                }
                2 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 3
                        3 -> points += 2
                    }
                }
                3 -> {
                    when (ans.optionPosition) {
                        2 -> points += 1
                        3 -> points += 2
                        4 -> points += 3
                    }
                }
                4 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        3 -> points += 3
                        4 -> points += 1
                    }
                }
                5 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 3
                        4 -> points += 2
                    }
                }
                6 -> {
                    when (ans.optionPosition) {
                        2 -> points += 3
                        3 -> points += 2
                        4 -> points += 1
                    }
                }
                7 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 1
                        3 -> points += 3
                    }
                }
                8 -> {
                    when (ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 2
                        4 -> points += 1
                    }
                }
                9 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 2
                        4 -> points += 3
                    }
                }
                10 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        3 -> points += 3
                        4 -> points += 2
                    }
                }
            }
        }

        // Totals 0..9 give results[0], 10..19 results[1], and 20 to the maximum of 30 results[2].
        // Option 1 everywhere gives 1+1+0+2+1+0+2+3+1+1 = 12. Option 4 everywhere gives
        // 0+0+3+1+2+1+0+1+3+2 = 13. Both land in results[1], while an empty list gives results[0].
        return when (points) {
            in 0..9 -> results[0]
            in 10..19 -> results[1]
            else -> {results[2]}
        }
    }
}
