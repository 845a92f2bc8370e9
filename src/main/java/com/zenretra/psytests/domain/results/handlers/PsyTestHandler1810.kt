/*
 * Scores a ten-question test in which each question gives 1 to 4 points by option position, then
 * maps the sum to one of four results entries. With one answer per question the total is 10 to 39,
 * since question 9 tops out at 3. Answers outside questions 1 to 10 or options 1 to 4 add nothing.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1810: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        // Running total that starts at 0, so skipped questions simply lower it.
        var points = 0

        // Every answer adds separately, so a repeated question number is counted again.
        for (ans in answers) {
            // Each question assigns the four positions a different order of points, so one
            // position is worth different amounts across questions.
            when (ans.questionNumber) {
                1 -> {
                    when (ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 4
                        3 -> points += 1
                        4 -> points += 2
                    }
                }
                2 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 4
                        3 -> points += 1
                        4 -> points += 3
                    }
                }
                3 -> {
                    when (ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 1
                        3 -> points += 4
                        4 -> points += 2
                    }
                }
                4 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 4
                        3 -> points += 1
                        4 -> points += 3
                    }
                }
                5 -> {
                    when (ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 2
                        3 -> points += 1
                        4 -> points += 4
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
                        1 -> points += 3
                        2 -> points += 2
                        3 -> points += 4
                        4 -> points += 1
                    }
                }
                8 -> {
                    when (ans.optionPosition) {
                        1 -> points += 4
                        2 -> points += 3
                        3 -> points += 1
                        4 -> points += 2
                    }
                }
                9 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 1
                        3 -> points += 3
                        // Options 3 and 4 both give 3 here, and no option gives 4.
                        4 -> points += 3
                    }
                }
                10 -> {
                    when (ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 4
                        3 -> points += 2
                        4 -> points += 1
                    }
                }
            }
        }

        // Bands are 10..17, 18..25 and 26..32 inclusive. The else arm takes both 33 and up and
        // anything under 10, such as an empty list, so both give results[3]. Option 1 everywhere
        // gives 3+2+3+2+3+4+3+4+2+3 = 29, which lands in results[2].
        return when (points) {
            in 10..17 -> results[0]
            in 18..25 -> results[1]
            in 26..32 -> results[2]
            else -> {results[3]}
        }
    }
}
