/*
 * Scores an eleven-question test in which every question gives options 1 to 4 the points 1 to 4 in
 * its own order. The answers' points are summed, and the total selects one of four results
 * entries. With one answer to each question the total falls between 11 and 44.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1811: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        // Sum of per-answer points. Answers with unlisted question numbers or positions add 0.
        var points = 0

        // Duplicated question numbers are each added, which can push the total past 44.
        for (ans in answers) {
            when (ans.questionNumber) {
                1 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 2
                        3 -> points += 3
                        4 -> points += 4
                    }
                }
                // Questions 2 and 4 share the mapping 1, 4, 3, 2, and questions 1 and 5 share the
                // ascending one.
                2 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 4
                        3 -> points += 3
                        4 -> points += 2
                    }
                }
                3 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 3
                        3 -> points += 1
                        4 -> points += 4
                    }
                }
                4 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 4
                        3 -> points += 3
                        4 -> points += 2
                    }
                }
                5 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 2
                        3 -> points += 3
                        4 -> points += 4
                    }
                }
                6 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 4
                        3 -> points += 1
                        4 -> points += 3
                    }
                }
                7 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 2
                        3 -> points += 4
                        4 -> points += 3
                    }
                }
                8 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 3
                        3 -> points += 4
                        4 -> points += 1
                    }
                }
                9 -> {
                    when (ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 1
                        3 -> points += 2
                        4 -> points += 4
                    }
                }
                10 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 3
                        3 -> points += 4
                        4 -> points += 2
                    }
                }
                11 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 3
                        3 -> points += 4
                        4 -> points += 1
                    }
                }
            }
        }

        // Bands are 11..20, 21..28 and 29..36. The else arm covers 37 and up and anything under
        // 11, such as an empty list, all giving results[3], so results needs four entries. Option
        // 1 everywhere gives 1+1+2+1+1+2+1+2+3+1+2 = 17, results[0]. Option 4 everywhere gives
        // 4+2+4+2+4+3+3+1+4+2+1 = 30, results[2].
        return when (points) {
            in 11..20 -> results[0]
            in 21..28 -> results[1]
            in 29..36 -> results[2]
            else -> {results[3]}
        }
    }
}
