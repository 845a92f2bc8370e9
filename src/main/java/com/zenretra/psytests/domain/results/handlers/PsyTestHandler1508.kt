/*
 * Adds 12, 8 or 3 points for options 3, 2 and 1, ignores other options, and maps the total to one
 * of three results.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1508 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            when(it.optionPosition){
                3->{
                    score+=12
                }
                2->{
                    score+=8
                }
                1->{
                    score+=3
                }
            }
        }
        // The first matching range wins, so a total of exactly 100 returns results[0]. Totals of
        // 101 to 200 return results[1], and anything above 200 returns results[2].
        return when (score) {
            in 0..100 -> results[0]
            in 100..200 -> results[1]
            else -> results[2]
        }
    }
}
