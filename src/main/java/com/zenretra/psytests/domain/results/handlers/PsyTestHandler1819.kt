/*
 * Turns a list of answers into one of four result strings by adding 1 to 4 points for each answer
 * according to its option position and question number, then checking which band the total lands
 * in. Combinations missing from the table add 0. Taking option 2 on all ten questions gives 1 +
 * 5×2 + 2×4 + 2×3 = 25, the upper edge of 18..25, so results[1] is chosen.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1819: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score = 0

        // Each answer is scored independently, so duplicates of a question number are all counted.
        answers.forEach {
            when(it.optionPosition) {
                1 -> {
                    when(it.questionNumber) {
                        1,5,7 -> score += 3
                        2,3,8,9 -> score += 1
                        4,10 -> score += 4
                        6 -> score += 2
                    }
                }
                2 -> {
                    when(it.questionNumber) {
                        1 -> score += 1
                        2,5,7,9,10 -> score += 2
                        3,6 -> score += 4
                        4,8 -> score += 3
                    }
                }
                3 -> {
                    when(it.questionNumber) {
                        1 -> score += 4
                        2,3,9 -> score += 3
                        4,8 -> score += 2
                        5,6,7,10 -> score += 1
                    }
                }
                4 -> {
                    when(it.questionNumber) {
                        1,3 -> score += 2
                        2,5,7,8,9 -> score += 4
                        4 -> score += 1
                        6, 10 -> score += 3
                    }
                }
            }
        }

        // Totals outside 10..32, including 0 from an empty list, go to results[3], which must
        // exist.
        return when (score) {
            in 10..17 -> results[0]
            in 18..25 -> results[1]
            in 26..32 -> results[2]
            else -> results[3]
        }
    }
}
