/*
 * Adds 2 for each option-1 answer and 1 for each option-3 answer, whatever the question, and picks
 * one of three results from the total.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1208 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    sum +=2
                }
                3 -> {
                    sum++
                }
            }
        }
        // For example, two option-1 and three option-3 answers give 7, which is results[0]; 14 or
        // more gives results[2].
        return if (sum in 0..7){
            results[0]
        }
        else if (sum in 8..13){
            results[1]
        }
        else{
            results[2]
        }
    }
}
