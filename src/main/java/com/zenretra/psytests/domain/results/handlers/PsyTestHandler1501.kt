/*
 * Scores answers to questions 1 to 7 with 1 to 3 points each from an option-by-question table,
 * then maps the total to one of three results.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1501 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            // Options other than 1 to 3 and question numbers outside 1 to 7 add nothing, so seven
            // scored answers give a total between 7 and 21.
            when(it.optionPosition){
                1 ->{
                    when(it.questionNumber){
                        2 ->{
                            score +=2
                        }
                        3,4 ->{
                            score++
                        }
                        1,5,6,7 ->{
                            score +=3
                        }
                    }
                }
                2 ->{
                    when(it.questionNumber){
                        2 ->{
                            score +=3
                        }
                        3,4 ->{
                            score+=2
                        }
                        1,5,6,7 ->{
                            score +=2
                        }
                    }
                }
                3 ->{
                    when(it.questionNumber){
                        1,2,5,6,7 ->{
                            score++
                        }
                        3,4 ->{
                            score+=3
                        }
                    }
                }
            }
        }
        // Example: option 1 throughout gives 2 + 1 + 1 + 3×4 = 16, inside 12..16, so results[1] is
        // returned. A total of 11 or less selects results[0], and 17 or more selects results[2].
        return when {
            score <= 11 -> results[0]
            score in 12..16 -> results[1]
            score >= 17  -> results[2]
            else -> results[0]
        }
    }
}
