/*
 * Counts one point for each answer that matches a keyed option: option 1 on eighteen listed
 * questions, or option 2 on six others. The total then maps to one of three result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1105: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var points: Int = 0

        answers.forEach {
            when(it.optionPosition) {
                1 -> {
                    if (it.questionNumber in setOf(1, 3, 4, 5, 7, 8, 9, 11, 12, 13, 16, 17, 19, 20, 21, 22, 23, 24)) {
                        points++
                    }
                }
                2 -> {
                    if (it.questionNumber in setOf(2, 6, 10, 14, 15, 18)) {
                        points++
                    }
                }

            }
        }

        // A total of 16 to 24 gives results[0], 8 to 15 gives results[1], and anything lower gives
        // results[2].
        return when(points) {
            in 16..24 -> results[0]
            in 8 .. 15 -> results[1]

            else -> {
                results[2]
            }
        }
    }
}
