/*
 * Scores each answer 1, 2 or 3 points from a table keyed by option (1 to 3) and question number (1
 * to 12), then picks one of three results from the total.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1403 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            // Every question from 1 to 12 is listed once under each of the three options, so each
            // such answer adds between 1 and 3 points, and twelve answers total between 12 and 36.
            when(it.optionPosition){
                1 ->{
                    when(it.questionNumber){
                        1,2,3,5,6 ->{
                            score +=3
                        }
                        4,9,10,11,12 ->{
                            score++
                        }
                        7,8 ->{
                            score +=2
                        }
                    }
                }
                2 ->{
                    when(it.questionNumber){
                        1,3,4,5,6,9,12 ->{
                            score+=2
                        }
                        2,8 ->{
                            score++
                        }
                        7,10,11 ->{
                            score +=3
                        }
                    }
                }
                3 ->{
                    when(it.questionNumber){
                        1,3,5,6,7 ->{
                            score++
                        }
                        2, 10,11 ->{
                            score+=2
                        }
                        4,8,9,12 ->{
                            score+=3
                        }
                    }
                }
            }
        }
        // Example: choosing option 1 on all twelve questions gives 5×3 + 5×1 + 2×2 = 24, which
        // lands in 21..27 and selects results[1]. Totals below 21 fall through to results[2].
        return when {
            score in 28..36 -> results[0]
            score in 21..27 -> results[1]
            else -> results[2]
        }
    }
}
