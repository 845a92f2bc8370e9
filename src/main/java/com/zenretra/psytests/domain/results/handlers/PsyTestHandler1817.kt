/*
 * Scores a test over question numbers 1 to 10: each answer adds 1 to 4 points, looked up by its
 * option position and then its question number, and the total selects one of four result texts. A
 * pair that is not listed adds nothing. Choosing option 1 on every question gives 4×1 + 5×4 + 2 =
 * 26, which lands in 26..32 and returns results[2].
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1817: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score = 0

        // Every answer in the list is counted, so a question number that appears twice adds its
        // points twice.
        answers.forEach {
            when(it.optionPosition) {
                1 -> {
                    when(it.questionNumber) {
                        1,2,7,10 -> score += 1
                        3,5,6,8,9 -> score += 4
                        4 -> score += 2
                    }
                }
                2 -> {
                    when(it.questionNumber) {
                        1,3,6,7,9 -> score += 2
                        2,4,5,8,10 -> score += 3
                    }
                }
                3 -> {
                    when(it.questionNumber) {
                        1,4,7 -> score += 4
                        2,5,8,10 -> score += 2
                        3 -> score += 3
                        6,9 -> score += 1
                    }
                }
                4 -> {
                    when(it.questionNumber) {
                        1,3,4,5,8 -> score += 1
                        2,10 -> score += 4
                        6,7,9 -> score += 3
                    }
                }
            }
        }

        // results needs at least four entries; else also takes totals below 10, such as 0 for an
        // empty list.
        return when (score) {
            in 10..17 -> results[0]
            in 18..25 -> results[1]
            in 26..32 -> results[2]
            else -> results[3]
        }
    }
}
