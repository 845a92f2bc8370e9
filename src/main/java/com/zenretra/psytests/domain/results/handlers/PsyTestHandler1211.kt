/*
 * Adds 2 for each option-3 answer and 1 for each option-2 answer, whatever the question, then
 * sorts the total into four bands.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1211 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            // Option 1 and any other position add nothing. For example, five option-3 and two
            // option-2 answers give 12, which is results[1].
            when(answer.optionPosition){
                3 -> {
                    sum +=2
                }
                2 -> {
                    sum++
                }
            }
        }
        // Needs four results. Sums over 20 or under 7 go to results[3].
        return if (sum in 16..20){
            results[0]
        }
        else if (sum in 12..15){
            results[1]
        }
        else if (sum in 7..11){
            results[2]
        }
        else{
            results[3]
        }
    }
}
