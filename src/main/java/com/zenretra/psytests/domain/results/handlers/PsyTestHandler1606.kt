/*
 * Counts answers that match a key, option 1 on even questions 2–10 and option 2 on odd questions
 * 1–9, and maps the count to four result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1606 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var total = 0

        for (answer in answers) {
            when (answer.optionPosition) {
                1 -> {
                    when (answer.questionNumber) {
                        2, 4, 6, 8, 10 -> total++
                    }
                }

                2 -> {
                    when (answer.questionNumber) {
                        1, 3, 5, 7, 9 -> total++
                    }
                }
            }
        }

        // Six matches fall in 5..7 and return results[1]; fewer than three return results[3].
        return when (total) {
            in 8..10 -> results[0]
            in 5..7 -> results[1]
            in 3..4 -> results[2]
            else -> results[3]
        }
    }
}
