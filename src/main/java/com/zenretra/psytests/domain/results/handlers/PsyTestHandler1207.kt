/*
 * Counts answers that pick option 1 on questions 14 to 50 or option 2 on questions 1 to 13, then
 * picks one of three results by that count.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1207 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    when(answer.questionNumber){
                        in 14..50 -> sum ++;
                    }
                }
                2 -> {
                    when (answer.questionNumber){
                        in 1..13 -> sum ++;
                    }
                }
            }
        }
        // Only 40..50 and 15..25 have their own result, so counts of 0 to 14 and 26 to 39 both
        // fall to results[2].
        return if (sum in 40..50){
            results[0]
        }
        else if (sum in 15..25){
            results[1]
        }
        else{
            results[2]
        }
    }
}
