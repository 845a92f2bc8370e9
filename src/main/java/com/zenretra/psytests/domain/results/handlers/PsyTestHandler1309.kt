/*
 * Adds 3 for each option-1 answer, 2 for each option-3 answer and 1 for each option-2 answer, then
 * maps the total to the results in reverse order.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1309 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                3 -> {
                    sum += 2
                }
                2 -> {
                    sum += 1;
                }
                1 -> {
                    sum += 3
                }
            }
        }
        // For example, eight option-1 answers give 24, which is results[1]; a total of 49 or more
        // gives results[0].
        return if (sum in 0..23){
            results[2]
        }
        else if (sum in 24..48){
            results[1]
        }
        else{
            results[0]
        }
    }
}
