/*
 * Adds the option position itself (1 to 4) for each answer and ignores other options. It returns
 * results[0] for 18 to 20, results[1] for 14 to 17, results[2] for 9 to 13, and results[3] for any
 * other total, including totals above 20.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1506 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            if (it.optionPosition==1)
                score++
            if (it.optionPosition==2)
                score+=2
            if (it.optionPosition==3)
                score+=3
            if (it.optionPosition==4)
                score+=4
        }
        return when (score) {
            18,19,20 -> results[0]
            14,15,16,17 -> results[1]
            9,10,11,12,13 -> results[2]
            else -> results[3]
        }
    }
}
