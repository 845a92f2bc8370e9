/*
 * Scores seven questions where each option 1–3 is worth 1, 2 or 3 points, the mapping differing
 * per question, then returns one of three result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1701 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var score = 0

        // Every listed question gives its three options the values 1, 2 and 3 once each, so seven
        // answers sum to 7–21.
        for (answer in answers) {
            when (answer.optionPosition) {
                1 -> {
                    when (answer.questionNumber) {
                        1,2,7 -> score += 2
                        3,6 -> score += 1
                        4,5 -> score += 3
                    }
                }

                2 -> {
                    when (answer.questionNumber) {
                        1,2 -> score += 1
                        3,4,5 -> score += 2
                        6,7 -> score += 3
                    }
                }

                3 -> {
                    when (answer.questionNumber) {
                        1,2,3 -> score += 3
                        4,5,7 -> score += 1
                        6 -> score += 2
                    }
                }
            }
        }

        // All option 1 gives 2+2+1+3+3+1+2 = 14, so results[1].
        return when {
            score >= 17 -> results[2]
            score >= 12 -> results[1]
            else -> results[0]
        }
    }
}
