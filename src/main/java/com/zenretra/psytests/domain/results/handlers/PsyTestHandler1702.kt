/*
 * Counts how many answers chose option 1, whatever the question, and maps that count to one of
 * five result texts.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1702 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var total = 0

        for (answer in answers) {
            when (answer.optionPosition) {
                1 -> total++
            }
        }

        // A count of ten gives results[2]; counts below 4 return results[4].
        return when (total) {
            in 20..23 -> results[0]
            in 15..19 -> results[1]
            in 9..14 -> results[2]
            in 4..8 -> results[3]
            else -> results[4]
        }
    }
}
