/*
 * Scores questions 1 to 12 with per-question weights for option 1 or option 2; other options add
 * nothing. The total falls into one of four bands.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1308 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    when(answer.questionNumber){
                        1,3,7,12 -> sum += 3;
                        2 -> sum += 4
                        4,6,9 -> sum += 2
                        11 -> sum++
                    }
                }
                2 -> {
                    when(answer.questionNumber){
                        // These questions add 0, which is the same as leaving them unlisted; only
                        // questions 5, 8 and 10 score under option 2.
                        1,2,3,4,6,7,9,11,12 -> sum += 0;
                        5 -> sum += 4
                        8 -> sum += 2
                        10 -> sum += 3
                    }
                }
            }
        }
        // For example, option 1 on questions 1, 2 and 3 gives 3+4+3 = 10, which is results[1].
        // Only totals of 29 or more reach results[3].
        return if (sum in 0..9){
            results[0]
        }
        else if (sum in 10..18){
            results[1]
        }
        else if (sum in 19..28){
            results[2]
        }
        else{
            results[3]
        }
    }
}
