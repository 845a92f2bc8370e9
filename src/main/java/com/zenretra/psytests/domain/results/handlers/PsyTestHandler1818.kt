/*
 * Sums points per answer from a table keyed first by option position and then by question number,
 * where each listed pair is worth 1 to 4, and maps the total onto four score bands. Option
 * positions outside 1 to 4, or unlisted question numbers, contribute 0. Picking option 1
 * everywhere gives 6×1 + 3 + 4 + 2×2 = 17, the top of 10..17, so results[0] is returned.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1818: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score = 0

        // Answers are not deduplicated, so a repeated question number scores again.
        answers.forEach {
            when(it.optionPosition) {
                1 -> {
                    when(it.questionNumber) {
                        1,3,5,6,7,8 -> score += 1
                        4 -> score += 3
                        9 -> score += 4
                        2,10 -> score += 2
                    }
                }
                2 -> {
                    when(it.questionNumber) {
                        2,3,5,6,7,10 -> score += 4
                        4 -> score += 1
                        9 -> score += 2
                        1,8 -> score += 3
                    }
                }
                3 -> {
                    when(it.questionNumber) {
                        1,3,5,6 -> score += 2
                        4,8,9 -> score += 4
                        2,7,10 -> score += 3
                    }
                }
                4 -> {
                    when(it.questionNumber) {
                        1 -> score += 4
                        3,5,6 -> score += 3
                        4,7,8 -> score += 2
                        2,9,10 -> score += 1
                    }
                }
            }
        }

        // A total under 10 or above 32 falls to results[3]; a results list shorter than four
        // throws on indexing.
        return when (score) {
            in 10..17 -> results[0]
            in 18..25 -> results[1]
            in 26..32 -> results[2]
            else -> results[3]
        }
    }
}
