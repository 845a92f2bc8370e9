package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer
import java.util.Collections

class PsyTestHandler1306 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var sum1 = 0;
        var sum2 = 0;
        var sum3 = 0;
        var sum4 = 0;

        // Counts how often each of options 1 to 4 was chosen. Other positions are ignored.
        for (answer in answers){
            when(answer.optionPosition){
                1 -> {
                    sum1 ++;
                }
                2 -> {
                    sum2 ++;
                }
                3 -> {
                    sum3 ++;
                }
                4 -> {
                    sum4 ++;
                }
            }
        }
        val max = Collections.max(listOf(sum1,sum2,sum3,sum4))
        // Ties go to the lowest option.
        return if (max == sum1){
            results[0]
        }
        else if (max == sum2){
            results[1]
        }
        else if (max == sum3){
            results[2]
        }
        else{
            results[3]
        }
    }
}
