/*
 * Scores a ten-question test by adding 1 to 4 points per answer, using a per-question order of the
 * four options. The sum is mapped to one of five results entries. One answer to each question
 * totals between 10 and 40.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1812: PsyTestHandler {
    /**
     * results needs five entries, since the else arm reads results[4].
     */
    override fun process(answers: List<Answer>, results: List<String>): String {
        // Accumulates across all answers. A position outside 1 to 4 or a question outside 1 to 10
        // adds nothing.
        var points = 0

        // Every answer counts, so a repeated question adds its points twice.
        for (ans in answers) {
            // Choosing the highest-scoring option for every question gives 40. That is above 35,
            // so it reaches the else arm and shares results[4] with totals under 10.
            when (ans.questionNumber) {
                1 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 2
                        3 -> points += 4
                        4 -> points += 3
                    }
                }
                // Questions 2 and 3 use the same mapping, as do questions 4 and 6.
                2 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 4
                        3 -> points += 2
                        4 -> points += 3
                    }
                }
                3 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 4
                        3 -> points += 2
                        4 -> points += 3
                    }
                }
                4 -> {
                    when (ans.optionPosition) {
                        1 -> points += 4
                        2 -> points += 3
                        3 -> points += 2
                        4 -> points += 1
                    }
                }
                5 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 1
                        3 -> points += 4
                        4 -> points += 3
                    }
                }
                6 -> {
                    when (ans.optionPosition) {
                        1 -> points += 4
                        2 -> points += 3
                        3 -> points += 2
                        4 -> points += 1
                    }
                }
                7 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 4
                        3 -> points += 3
                        4 -> points += 1
                    }
                }
                8 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 4
                        3 -> points += 1
                        4 -> points += 3
                    }
                }
                9 -> {
                    when (ans.optionPosition) {
                        1 -> points += 4
                        2 -> points += 1
                        3 -> points += 2
                        4 -> points += 3
                    }
                }
                // Option 4 everywhere gives 3+3+3+1+3+1+1+3+3+2 = 23, which also lands in
                // results[1].
                10 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 3
                        3 -> points += 4
                        4 -> points += 2
                    }
                }
            }
        }

        // Inclusive bands are 10..15, 16..23, 24..29 and 30..35. Else covers 36 and up and
        // anything under 10, such as an empty list, which returns results[4]. Option 1
        // everywhere gives 22, so results[1].
        return when (points) {
            in 10..15 -> results[0]
            in 16..23 -> results[1]
            in 24..29 -> results[2]
            in 30..35 -> results[3]
            else -> {results[4]}
        }
    }
}
