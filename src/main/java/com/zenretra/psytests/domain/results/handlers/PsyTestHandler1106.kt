/*
 * Sums weighted points over ten questions, where each option of a question is worth 1, 2 or 4
 * points or nothing, then maps the total to one of four result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1106: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var points: Int = 0
        answers.forEach {
            // For example, question 4 gives 4 points for option 1, 1 point for option 2 and none
            // for option 3.
            when(it.optionPosition) {
                1 -> {
                    when(it.questionNumber) {
                        1, 2, 7 -> points += 2
                        3, 5, 8, 9 -> points++
                        4, 6, 10 -> points += 4
                    }
                }
                2 -> {
                    when(it.questionNumber) {
                        2, 4 -> points++
                        3, 5, 6, 8, 10 -> points += 2
                        1, 7, 9 -> points += 4
                    }
                }
                3 -> {
                    when(it.questionNumber) {
                        1, 6, 7, 10 -> points++
                        9 -> points += 2
                        2, 3, 8 -> points += 4
                    }
                }
            }
        }

        // The bands are 0..15, 16..25 and 26..34, and any other total goes to results[3].
        return when(points) {
            in 0..15 -> results[0]
            in 16 .. 25 -> results[1]
            in 26  .. 34 -> results[2]
            else -> {
                results[3]
            }
        }
    }
}
