/*
 * Scores a thirty-question questionnaire at 1 to 6 points per answer from a table keyed by option
 * (1 to 4) and question number, then maps the total onto six results. Higher totals select lower
 * indexes. Any total outside 63..173 selects results[5], so results needs at least six entries
 * whenever that can happen.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1502 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            // Each of questions 1 to 30 is listed exactly once under each option, so one answer
            // per question gives a total between 30 and 180. Options other than 1 to 4 and other
            // question numbers add nothing.
            when(it.optionPosition){
                // Example of how one question's points shift with the option: question 1 is worth
                // 6 under option 1, 4 under option 2, 2 under option 3 and 1 under option 4.
                1 ->{
                    when(it.questionNumber){
                        1,22,27,29,7,12,24 ->{
                            score +=6
                        }
                        2,10,11,13,15,17,18,30,6,20,23 ->{
                            score +=4
                        }
                        3,5,16 ->{
                            score +=3
                        }
                        4,8,19 ->{
                            score +=5
                        }
                        9,21,26 ->{
                            score +=1
                        }
                        14,25,28 ->{
                            score +=2
                        }
                    }
                }
                2 ->{
                    when(it.questionNumber){
                        2,14,21,25,28,30 ->{
                            score +=3
                        }
                        3,6,12,17,20,24,26 ->{
                            score +=5
                        }
                        7,10 ->{
                            score +=2
                        }
                        8,13,18,23 ->{
                            score +=6
                        }
                        5,11,15,16 ->{
                            score +=1
                        }
                        1,4,9,19,22,27,29 ->{
                            score +=4
                        }
                    }
                }
                3 ->{
                    when(it.questionNumber){
                        2,10,11,13 ->{
                            score +=5
                        }
                        3,8,14,18,24 ->{
                            score +=1
                        }
                        4,7,12,17,19,22,23 ->{
                            score +=3
                        }
                        5,6,9,15,20,25,28,30 ->{
                            score +=6
                        }
                        16,27,29 ->{
                            score +=2
                        }
                        21,26 ->{
                            score +=4
                        }
                        1 ->{
                            score +=2
                        }
                    }
                }
                4 ->{
                    when(it.questionNumber){
                        2,4,10,16,19 ->{
                            score +=6
                        }
                        3,12,13,21,30 ->{
                            score +=2
                        }
                        5,7,14,15,23,25 ->{
                            score +=5
                        }
                        8,9,11,18,20,26 ->{
                            score +=3
                        }
                        17,22,27,29,1,6 ->{
                            score +=1
                        }
                        24,28 ->{
                            score +=4
                        }
                    }
                }
            }
        }
        // Bands from low to high: 63..84 gives results[4], 85..106 gives results[3], 107..128
        // gives results[2], 129..149 gives results[1] and 150..173 gives results[0]. Totals below
        // 63 or above 173 reach the else branch. Example: a total of 130 misses the first three
        // bands and returns results[1].
        return when {
            score in 63..84 -> results[4]
            score in 85..106 -> results[3]
            score in 107..128 -> results[2]
            score in 129..149 -> results[1]
            score in 150..173  -> results[0]
            else -> results[5]
        }
    }
}
