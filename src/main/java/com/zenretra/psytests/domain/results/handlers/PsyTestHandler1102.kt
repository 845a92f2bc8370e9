/*
 * Picks one of three result texts by comparing the option-1 answers on questions up to 14 with
 * those on questions after 14.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1102: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var first: Int = 0
        var second: Int = 0

        answers.forEach {
            if (it.optionPosition == 1) {
                if (it.questionNumber <= 14) {
                    first++
                } else if (it.questionNumber > 14) {
                    second++
                }
            }
        }

        // More early picks give results[0] and more late picks give results[1]. An equal count,
        // including zero each, gives results[2].
        return if (first > second) {
            results[0]
        } else if (first < second) {
            results[1]
        } else {
            results[2]
        }
    }
}
