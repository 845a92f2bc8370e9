/*
 * Adds 5 points per option-1 answer and 3 points per option-2 answer, then returns results[0] up
 * to 20, results[1] for 21 to 39 and results[2] from 40. Example: four option-1 and two option-2
 * answers make 26, which gives results[1].
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1507 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            when(it.optionPosition){
                2->{
                    score+=3
                }
                1->{
                    score+=5
                }
            }
        }
        return when (score) {
            in 0..20 -> results[0]
            in 21..39 -> results[1]
            else -> results[2]
        }
    }
}
