/*
 * Adds 3 for each option-1 answer and 1 for each option-3 answer, then maps the total to the
 * results in reverse order, so the highest band gets results[0].
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1210 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    sum +=3
                }
                3 -> {
                    sum++
                }
            }
        }
        // For example, four option-1 answers give 12, which is results[1]; a total of 40 or more
        // gives results[0].
        return if (sum in 0..11){
            results[2]
        }
        else if (sum in 12..39){
            results[1]
        }
        else{
            results[0]
        }
    }
}
