/*
 * Adds 2 for each option-1 answer and 1 for each option-2 answer, whatever the question, then
 * picks one of three results.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1311 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                2 -> {
                    sum++
                }
                1 -> {
                    sum += 2
                }
            }
        }
        // For example, three option-1 answers give 6, which is results[1]; 15 or more gives
        // results[2].
        return if (sum in 0..5){
            results[0]
        }
        else if (sum in 6..14){
            results[1]
        }
        else{
            results[2]
        }
    }
}
