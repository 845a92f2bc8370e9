/*
 * Counts option-1 answers across all questions, returning results[0] for 0 to 23 of them and
 * results[1] for 24 or more.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1209 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    sum ++;
                }
            }
        }
        return if (sum in 0..23){
            results[0]
        }
        else{
            results[1]
        }
    }
}
