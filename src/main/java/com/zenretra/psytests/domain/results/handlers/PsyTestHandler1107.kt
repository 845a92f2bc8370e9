/*
 * Sums weighted points over fourteen questions with three options each, where every pick is worth
 * 3, 5, 10 or 14 points, then maps the total to one of four result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1107: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var points: Int = 0
        answers.forEach {
            when(it.optionPosition) {
                1 -> {
                    when(it.questionNumber) {
                        1, 5, 7 -> points += 3
                        2, 6, 9 -> points += 5
                        3, 4, 8, 10, 11, 12, 13 -> points += 10
                        // Option 1 on question 14 is the only pick worth 14 points.
                        14 -> points += 14
                    }
                }
                2 -> {
                    when(it.questionNumber) {
                        1, 2 -> points += 10
                        3, 5, 7, 8, 10, 11, 12, 13 -> points += 5
                        4, 6, 9, 14 -> points += 3
                    }
                }
                3 -> {
                    when(it.questionNumber) {
                        1, 4, 14 -> points += 5
                        2, 3, 8, 10, 11, 12, 13 -> points += 3
                        5, 6, 7, 9 -> points += 10
                    }
                }
            }
        }

        // For example, choosing option 1 on every question scores 3×3 + 5×3 + 10×7 + 14 = 108,
        // which is above 99 and gives results[3]. Totals of 0..45, 46..74 and 75..99 pick the
        // lower texts.
        return when(points) {
            in 0..45 -> results[0]
            in 46 .. 74 -> results[1]
            in 75  .. 99 -> results[2]
            else -> {
                results[3]
            }
        }
    }
}
