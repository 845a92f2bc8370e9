/*
 * Adds one point for option 1 on questions 1..7 and one for option 2 on questions 8..15, then maps
 * the total to one of four result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1103: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var points: Int = 0

        answers.forEach {
            when(it.optionPosition) {
                1 -> {
                    if (it.questionNumber in 1..7) points++
                }
                2 -> {
                    if (it.questionNumber in 8..15) points++
                }

            }
        }

        // Bands are checked from the top down, so any total below 7 falls through to results[3].
        return when(points) {
            in 14..16 -> results[0]
            in 10 .. 13 -> results[1]
            in 7 .. 9 -> results[2]
            else -> {
                results[3]
            }
        }
    }
}
