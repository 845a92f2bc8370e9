/*
 * Adds 2 for each option-1 answer, so the total is twice the option-1 count and always even, then
 * picks one of three results.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1313 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    sum +=2
                }
            }
        }
        // For example, seven option-1 answers give 14, which is results[0]. Three such answers
        // give 6, and eleven give 22, and both fall to results[2].
        return if (sum in 13..20){
            results[0]
        }
        else if (sum in 7..12){
            results[1]
        }
        else{
            results[2]
        }
    }
}
