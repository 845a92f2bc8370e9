/*
 * Adds one point per answer matching a key, option 1 on questions 1, 2, 9, 11 and 15 and option 2
 * on the other questions from 3 to 14, then picks one of three result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1703 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var totalAnswers = 0

        for (answer in answers) {
            when (answer.optionPosition) {
                1 -> {
                    when (answer.questionNumber) {
                        1, 2, 9, 11, 15 -> totalAnswers += 1
                    }
                }

                2 -> {
                    when (answer.questionNumber) {
                        3, 4, 5, 6, 7, 8, 10, 12, 13, 14 -> totalAnswers += 1
                    }
                }
            }
        }

        // A score of 8 returns results[1].
        return when (totalAnswers) {
            in 11..16 -> results[0]
            in 6..10  -> results[1]
            else      -> results[2]
        }
    }
}
