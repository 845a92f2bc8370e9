/*
 * Scores five questions with weights of 5, 10 or 15 per chosen option, then selects one of three
 * result texts by the range of the sum.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1603 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var totalAnswers = 0

        // Each question's options 1–3 carry 5, 10 and 15 in some order; option or question numbers
        // outside this table add nothing.
        for (answer in answers) {
            when (answer.optionPosition) {
                1 -> {
                    when (answer.questionNumber) {
                        1, 3, 5 -> totalAnswers += 15
                        2 -> totalAnswers += 5
                        4 -> totalAnswers += 10
                    }
                }

                2 -> {
                    when (answer.questionNumber) {
                        1, 2 -> totalAnswers += 10
                        3 -> totalAnswers += 5
                        4 -> totalAnswers += 15
                        5 -> totalAnswers += 10
                    }
                }

                3 -> {
                    when (answer.questionNumber) {
                        1, 4, 5 -> totalAnswers += 5
                        3 -> totalAnswers += 10
                        2 -> totalAnswers += 15
                    }
                }
            }
        }

        // All option 2 gives 10+10+5+15+10 = 50, which falls in 35..55 and returns results[1].
        return when (totalAnswers) {
            in 25..35 -> results[0]
            in 35..55 -> results[1]
            else -> results[2]
        }
    }
}
