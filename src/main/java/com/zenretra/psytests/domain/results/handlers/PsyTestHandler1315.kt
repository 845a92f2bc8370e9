package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer
import java.util.Collections

class PsyTestHandler1315 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String{
        var text1: String
        var text2: String
        var text3: String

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
                // Options 3 and 4 add to the same tally, so both lead to the third result.
                3,4->{
                    type3Answers++
                }
            }
        }

        // With no answers every tally is 0, so the first branch matches and results[0] is
        // returned.
        val maxAnswers = Collections.max(listOf(type1Answers,type2Answers,type3Answers))

        // On a tie the earlier answer type wins
        when(maxAnswers){
            type1Answers ->{
                text1 = results.get(0)
                return text1
            }
            type2Answers ->{
                text2 = results.get(1)
                return text2
            }
            else ->{
                text3 = results.get(2)
                return text3
            }
        }
    }
}
