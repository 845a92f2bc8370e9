/*
 * Scores a five-question test by summing fixed weights per chosen option and question, then picks
 * one of three result texts by the sum.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1601 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var totalAnswers = 0

        // Each question's options 1–3 carry 5, 10 and 15 in some order, so one answer per question
        // sums to 25–75; unlisted options or questions add nothing.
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
                        5 -> totalAnswers += 10
                        4 -> totalAnswers += 15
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

        // Checked top down: all option 1 gives 15+5+15+10+15 = 60, so results[2]; results needs at
        // least three entries.
        return when {
            totalAnswers >= 55 -> results[2]
            totalAnswers >= 35 -> results[1]
            else -> results[0]
        }
    }
}
