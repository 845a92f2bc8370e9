/*
 * Scores one questionnaire by adding, for each answer, a weight chosen by both the option position
 * and the question number, then returns one of three supplied result strings for the total. Each
 * answer counts on its own, so answer order does not matter and a question answered twice is
 * scored twice.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1206 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum = 0;
        for (answer in answers){
            // Positions other than 1 to 4, and question numbers absent from a branch's lists, add
            // nothing. For example, option 1 on question 1 adds 5, while option 4 on question 1
            // adds 1.
            when(answer.optionPosition){
                1 -> {
                    when(answer.questionNumber){
                        1,2,4,8,22,26,27,28,29 -> {
                            sum += 5
                        }
                        3,5,6,7,9,10,12,13,14,15,21,23,25 -> {
                            sum += 1
                        }
                        11,19,20,24,30,31,32,33 -> {
                            sum += 4
                        }
                        17,16 -> {
                            sum += 2
                        }
                    }
                }
                2 -> {
                    when (answer.questionNumber){
                        2,4,8,15,16,17,20,22,23,25 -> {
                            sum+=4
                        }
                        3,5,6,7,9,10,12,13,14 -> {
                            sum += 2
                        }
                        1,11 -> {
                            sum+=3
                        }
                        18,24,27,29,30,31 -> {
                            sum += 1
                        }
                   }
                }
                3 -> {
                    when(answer.questionNumber) {
                        1,2,4,8,11 -> sum+=2
                        3,5,6,7,9,10,12,13,14 -> sum+=3
                    }
                }
                4 -> {
                    when(answer.questionNumber){
                        1,11 -> {
                            sum += 1
                        }
                        6 -> {
                            sum+=3
                        }
                        3,5,7,9,10,12,13,14 -> {
                            sum+=4
                        }
                    }

                }
          }
        }
        // Bounds are inclusive, so 62 gives results[0] and 63 gives results[1]; totals under 22 or
        // over 108 fall to results[2].
        return if (sum in 22..62){
            results[0]
        }
        else if (sum in 63..108){
            results[1]
        }
        else{
            results[2]
        }
    }
}
