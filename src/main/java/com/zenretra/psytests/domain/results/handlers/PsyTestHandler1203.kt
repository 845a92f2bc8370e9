package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1203: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        // Counts first-option answers. 10–12 gives results[0], 5–9 results[1], and anything else,
        // including above 12, gives results[2].
        var rank: Int = 0

        answers.forEach {
            if (it.optionPosition == 1) {
                rank++
            }
        }

        return if (rank in 10..12) {
            results[0]
        } else if (rank in 5..9) {
            results[1]
        } else {
            results[2]
        }
    }
}
