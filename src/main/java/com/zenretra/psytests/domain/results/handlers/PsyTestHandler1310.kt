/*
 * Adds 6 for each option-3 answer and 3 for each option-2 answer, with option 1 adding nothing, so
 * every total is a multiple of 3. Results are taken in reverse order.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1310 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                3 -> {
                    sum += 6
                }
                2 -> {
                    sum += 3
                }
            }
        }
        // For example, three option-3 answers give 18, which is results[2], and four give 24,
        // which is results[1].
        return if (sum in 0..18){
            results[2]
        }
        else if (sum in 19..33){
            results[1]
        }
        else{
            results[0]
        }
    }
}
