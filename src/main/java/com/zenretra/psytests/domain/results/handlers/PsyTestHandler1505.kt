/*
 * Gives 10 points for option 2 on odd questions 1 to 15 and for option 1 on even questions 2 to
 * 14, and 5 points for option 3 on any question from 1 to 15. Every other answer adds nothing, and
 * the total then chooses one of three results.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1505 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            when(it.optionPosition){
                2->{
                    if (it.questionNumber==1||it.questionNumber==3||it.questionNumber==5||it.questionNumber==7||it.questionNumber==9
                        ||it.questionNumber==11||it.questionNumber==13||it.questionNumber==15)
                        score+=10
                }
                1->{
                    if (it.questionNumber==2||it.questionNumber==4||it.questionNumber==6||it.questionNumber==8||it.questionNumber==10
                        ||it.questionNumber==12||it.questionNumber==14)
                        score+=10
                }
                3->{
                    if (it.questionNumber in 1..15)
                        score+=5
                }
            }
        }
        // Every total is a multiple of 5, so 46 to 49 cannot occur. Both the >=100 branch and the
        // else branch return results[2].
        return when {
            score in 0..45 -> results[0]
            score in 50..95 -> results[1]
            score >=100 -> results[2]
            else -> results[2]
        }
    }
}
