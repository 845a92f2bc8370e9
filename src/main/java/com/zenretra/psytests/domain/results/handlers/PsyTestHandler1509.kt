/*
 * Picks one of four results by majority vote. Each answer counts toward its option, 1 to 4, and
 * other options are ignored. The most frequent option selects the result at index option minus 1.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1509: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String{
        var type1Answers=0
        var type2Answers=0
        var type3Answers=0
        var type4Answers=0

        answers.forEach { pairAnswer->
        when(pairAnswer.optionPosition){
                1->{
                    type1Answers++
                }
                2->{
                    type2Answers++
                }
                3->{
                    type3Answers++
                }
                4->{
                    type4Answers++
                }
            }
        }

        // The list always has four elements, so maxOrNull never returns null here.
        val maxAnswers = listOf(type1Answers,type2Answers,type3Answers,type4Answers).maxOrNull()

        // On a tie the earlier answer type wins
        when(maxAnswers){
            // Example: counts 1, 3, 3 and 0 give a maximum of 3. type1Answers does not match but
            // type2Answers does, so results[1] is returned.
            type1Answers ->{
                return results[0]
            }
            type2Answers ->{
                return results[1]
            }
            type3Answers ->{
                return results[2]
            }
            else ->{
                return results[3]
            }
        }
    }
}
