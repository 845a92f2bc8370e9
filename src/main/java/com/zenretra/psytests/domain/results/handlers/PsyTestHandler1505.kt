package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1505 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var score =0
        answers.forEach {
            // Option 2 scores 10 on odd questions up to 15, and option 1 scores 10 on even
            // questions up to 14. Option 3 scores 5 on any of questions 1–15.
            when(it.getOptionPosition()){
                2->{
                    if (it.getQuestionNumber()==1||it.getQuestionNumber()==3||it.getQuestionNumber()==5||it.getQuestionNumber()==7||it.getQuestionNumber()==9
                        ||it.getQuestionNumber()==11||it.getQuestionNumber()==13||it.getQuestionNumber()==15)
                        score+=10
                }
                1->{
                    if (it.getQuestionNumber()==2||it.getQuestionNumber()==4||it.getQuestionNumber()==6||it.getQuestionNumber()==8||it.getQuestionNumber()==10
                        ||it.getQuestionNumber()==12||it.getQuestionNumber()==14)
                        score+=10
                }
                3->{
                    if (it.getQuestionNumber() in 1..15)
                        score+=5
                }
            }
        }
        // Every step is 0, 5 or 10, so totals are multiples of 5. 46–49 never occurs, and the else
        // branch leads to the same result as 100 and above.
        return when {
            score in 0..45 -> results[0]
            score in 50..95 -> results[1]
            score >=100 -> results[2]
            else -> results[2]
        }
    }
}
