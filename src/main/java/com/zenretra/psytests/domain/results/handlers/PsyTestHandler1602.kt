/*
 * Sums per-answer weights of 3, 8 or 10 over five questions and maps the total to one of three
 * result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1602 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var totalAnswers = 0

        // Each question's three options carry 3, 8 and 10 in some order, so one answer to each
        // question gives a total from 15 to 50.
        for (answer in answers) {
            when (answer.optionPosition) {
                1 -> {
                    when (answer.questionNumber) {
                        1, 3 -> totalAnswers += 10
                        2, 4 -> totalAnswers += 8
                        5 -> totalAnswers += 3
                    }
                }

                2 -> {
                    when (answer.questionNumber) {
                        1 -> totalAnswers += 3
                        2 -> totalAnswers += 10
                        3, 5 -> totalAnswers += 8
                        4 -> totalAnswers += 3
                    }
                }

                3 -> {
                    when (answer.questionNumber) {
                        1 -> totalAnswers += 8
                        2, 3 -> totalAnswers += 3
                        4, 5 -> totalAnswers += 10
                    }
                }
            }
        }

        // All option 2 gives 3+10+8+3+8 = 32, which lands in 21..35 and returns results[1].
        return when (totalAnswers) {
            in 15..20 -> results[0]
            in 21..35 -> results[1]
            else -> results[2]
        }
    }
}
