/*
 * Scores a test of up to 26 questions by adding a per-question weight for options 1–3 and maps the
 * sum to one of six result bands.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1605 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var totalAnswers = 0

        for (answer in answers) {
            when (answer.optionPosition) {
                1 -> {
                    when (answer.questionNumber) {
                        3, 4, 10, 19 -> totalAnswers += 4
                        6, 13, 15, 16, 17, 18, 23, 24, 25, 26 -> totalAnswers += 5
                        11, 14 -> totalAnswers += 3
                    }
                }

                // Option 2 scores only on the ten listed questions; any other question adds
                // nothing for it.
                2 -> {
                    when (answer.questionNumber) {
                        1, 2, 7, 8, 20, 21, 22 -> totalAnswers += 5
                        5, 9, 12 -> totalAnswers += 4
                    }
                }

                // Option 3 weighs 1 to 3: question 6 adds 5 under option 1 but only 1 under option
                // 3.
                3 -> {
                    when (answer.questionNumber) {
                        1, 2, 3, 5, 8, 10, 11, 14, 19, 20, 21, 22, 25, 26 -> totalAnswers += 2
                        4, 9, 23, 24 -> totalAnswers += 3
                        6, 12, 13, 15, 17 -> totalAnswers += 1
                    }
                }
            }
        }

        // Bands are read from 130 downward, so a sum of 100 returns results[1]; sums of 30 or less
        // fall to results[5].
        return when (totalAnswers) {
            in 130..200 -> results[0]
            in 100..129 -> results[1]
            in 80..99 -> results[2]
            in 60..79 -> results[3]
            in 31..59 -> results[4]
            else -> results[5]
        }
    }
}
