/*
 * Counts option-1 answers; more than 20 returns results[0], and 20 or fewer returns results[1], an
 * empty answer list included.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1302 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    sum ++;
                }
            }
        }
        return if (sum > 20){
            results[0]
        }
        else{
            results[1]
        }
    }
}
