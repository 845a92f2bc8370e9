/*
 * Picks one of three results by majority vote over answer options. Option 1 and option 2 each
 * count as their own type, options 3 and 4 count together as the third type, and any other option
 * is ignored. The most frequent type selects results[0], results[1] or results[2].
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer
import java.util.Collections

class PsyTestHandler1315 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String{
        var type1Answers=0
        var type2Answers=0
        var type3Answers=0

        answers.forEach { pairAnswer->
            when(pairAnswer.optionPosition){
                1->{
                    type1Answers++
                }
                2->{
                    type2Answers++
                }
                // Merging options 3 and 4 keeps the vote to three counters, so results needs only
                // three entries.
                3,4->{
                    type3Answers++
                }
            }
        }

        // Example: counts 2, 2 and 1 give a maximum of 2, which first equals type1Answers, so
        // results[0] is returned.
        val maxAnswers = Collections.max(listOf(type1Answers,type2Answers,type3Answers))

        // On a tie the earlier answer type wins
        when(maxAnswers){
            type1Answers ->{
                return results[0]
            }
            type2Answers ->{
                return results[1]
            }
            else ->{
                return results[2]
            }
        }
    }
}
