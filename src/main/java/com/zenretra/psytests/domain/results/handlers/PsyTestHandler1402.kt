/*
 * Counts the answers that chose option 1 and maps the count to a result in reverse order: 0 to 3
 * gives results[2], 4 to 6 gives results[1], and 7 or more gives results[0].
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1402 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            if (it.optionPosition==1)
                score++
        }
        return when (score) {
            0,1,2,3 -> results[2]
            4,5,6 -> results[1]
            7,8,9,10,11,12,13 -> results[0]
            else -> results[0]
        }
    }
}
