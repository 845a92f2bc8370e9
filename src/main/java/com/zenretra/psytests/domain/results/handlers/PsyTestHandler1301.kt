/*
 * Scores questions 1 to 14 by a per-question weight for option 1 or option 2, while every other
 * option scores nothing. The total then selects one of three results.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1301 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    when(answer.questionNumber){
                        2,3,12 -> sum++;
                        5,14 -> sum+=2
                        9 -> sum+=4
                        4,6,10,11,13 -> sum+=3
                        1,7,8 -> sum+=5
                    }
                }
                2 -> {
                    when(answer.questionNumber){
                        4,6,7,9,10,11,13 -> sum++;
                        8 -> sum+=2
                        1,2 -> sum+=3
                        3,5,12,14 -> sum+=5
                    }
                }
            }
        }
        // Only 30..35 and 36..42 have their own result, and any lower or higher total gives
        // results[2]. For example, option 1 on questions 1, 7 and 8 alone gives 15, which is
        // results[2].
        return if (sum in 30..35){
            results[0]
        }
        else if (sum in 36..42){
            results[1]
        }
        else{
            results[2]
        }
    }
}
