/*
 * Adds 1 point for option 2 and 2 points for option 3 on questions 1 to 12; option 1 and other
 * questions add nothing. Totals of 0 to 8 select results[0], 9 to 16 select results[1], and 17 or
 * more select results[2].
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1504 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            when(it.optionPosition){
                2->{
                    if (it.questionNumber in 1..12)
                        score+=1
                }
                3->{
                    if (it.questionNumber in 1..12)
                        score+=2
                }
            }
        }
        return when (score) {
            0,1,2,3,4,5,6,7,8 -> results[0]
            9,10,11,12,13,14,15,16 -> results[1]
            else -> results[2]
        }
    }
}
