/*
 * Gives 10 points when an answer picks the option marked for its question and 5 points for option
 * 3 on any question from 1 to 15; anything else scores 0. The marked option is option 1 for
 * questions 1, 3, 5, 6, 8, 9, 12, 14 and 15, and option 2 for questions 2, 4, 7, 10, 11 and 13.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1503 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            when(it.optionPosition){
                1 ->{
                    when(it.questionNumber){
                        1,3,12,5,6,8,9,14,15 ->{
                            score +=10
                        }
                    }
                }
                2 ->{
                    when(it.questionNumber){
                        2,4,7,11,13,10 ->{
                            score +=10
                        }
                    }
                }
                3 ->{
                    when(it.questionNumber){
                        1,2,3,4,5,6,7,8,9,10,11,12,13,14,15 ->{
                            score +=5
                        }
                    }
                }
            }
        }
        // Every total is a multiple of 5, so the gap between 45 and 50 is never hit. A total of
        // 100 or more reaches results[2].
        return when {
            score in 0..45 -> results[0]
            score in 50..95 -> results[1]
            else -> results[2]
        }
    }
}
