/*
 * Adds 2 points for each option-1 answer and 1 point for each option-2 answer, ignoring other
 * options. It returns results[0] for 0 to 15, results[1] for 16 to 35 and results[2] for 36 or
 * more.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1404 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            if (it.optionPosition==1)
                score+=2
            if (it.optionPosition==2)
                score++
        }
        return when (score) {
            0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15 -> results[0]
            16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35 -> results[1]
            36,37,38,39,40,41,42-> results[2]
            else -> results[2]
        }
    }
}
