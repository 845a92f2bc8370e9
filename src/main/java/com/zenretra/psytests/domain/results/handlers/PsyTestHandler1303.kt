/*
 * Scores six questions. For each question, one of options 1 to 3 adds 2, another adds 1 and the
 * third adds nothing. The total then selects one of three results.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1303 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                3 -> {
                    when(answer.questionNumber){
                        1,3 -> sum +=2;
                        2,6 -> sum++
                    }
                }
                2 -> {
                    when(answer.questionNumber){
                        2,5 -> sum +=2;
                        1,4 -> sum++
                    }
                }
                1 -> {
                    when(answer.questionNumber){
                        4,6 -> sum += 2
                        3,5 -> sum++;
                    }
                }
            }
        }
        // With one answer per question the total runs from 0 to 12, so results[2] covers 0 to 4.
        // For example, option 3 on questions 1 and 3 plus option 1 on questions 4 and 6 gives 8,
        // which is results[1].
        return if (sum in 9..12){
            results[0]
        }
        else if (sum in 5..8){
            results[1]
        }
        else{
            results[2]
        }
    }
}
