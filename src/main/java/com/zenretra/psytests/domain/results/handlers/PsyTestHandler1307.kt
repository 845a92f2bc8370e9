/*
 * Scores ten questions with per-question weights for option 1 or option 2; other options add
 * nothing. The total selects one of two results.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1307 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    when(answer.questionNumber){
                        1,3,8 -> sum += 5
                        2 -> sum += 4
                        4,5,7,9 -> sum += 10
                        6,10 -> sum++
                    }
                }
                2 -> {
                    when(answer.questionNumber){
                        1,4,5,9 -> sum++;
                        2,3,8 -> sum += 2
                        7,10 -> sum += 5
                    }
                }
            }
        }
        // For example, option 2 on all ten questions gives 4 from questions 1, 4, 5 and 9, 6 from
        // questions 2, 3 and 8, 10 from questions 7 and 10, and 0 from question 6, so 20, which is
        // results[0]. Any total below 18 or above 34 gives results[1].
        return if (sum in 18..34){
            results[0]
        }
        else{
            results[1]
        }
    }
}
