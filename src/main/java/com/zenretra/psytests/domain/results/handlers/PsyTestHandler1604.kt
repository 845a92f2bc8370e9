/*
 * Counts only option-1 answers, worth 1 point on questions 1–4 and 2 points on questions 5–19, and
 * maps the total to one of four result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1604 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var total = 0

        for (answer in answers) {
            when (answer.optionPosition) {
                1 -> {
                    when (answer.questionNumber) {
                        in 1..4 -> total += 1
                        in 5..19 -> total += 2
                        else -> continue
                    }
                }
            }
        }

        // Option 1 on questions 2 and 6 gives 1+2 = 3, so results[2].
        return when (total) {
            0 -> results[0]
            in 1..2 -> results[1]
            in 3..4 -> results[2]
            else -> results[3]
        }
    }
}
