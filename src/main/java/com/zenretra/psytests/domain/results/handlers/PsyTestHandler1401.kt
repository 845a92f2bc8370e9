/*
 * Turns a questionnaire into one of four results by summing a points table keyed by the chosen
 * option and then the question number. Each answer adds 0, 5, 10, 15 or 20 points, and a question
 * number not listed under its option adds nothing. The total is checked against three ascending
 * cut-offs, so results must hold at least four entries.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1401 : PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        // Running total: every table entry is non-negative, so it only grows, and it stays at 0
        // for an empty answer list.
        var sumOfScores = 0;

        // Each answer is scored on its own, so answer order has no effect, and a repeated question
        // number is scored again each time it appears.
        answers.forEach {
            // Options outside 1 to 5 match no branch and leave the total unchanged.
            when(it.optionPosition) {
                // Option 1 table: questions 2 and 6 give 20; 3, 5, 8, 10 and 15 give 15; 1, 9 and
                // 14 give 10; 7 and 11 give 5; 4, 12 and 13 give 0.
                1->{
                    when (it.questionNumber) {
                        1->{
                            sumOfScores += 10
                        }
                        9-> {
                            sumOfScores += 10
                        }
                        14-> {
                            sumOfScores += 10
                        }
                        2-> {
                            sumOfScores += 20
                        }
                        6-> {
                            sumOfScores += 20
                        }
                        3-> {
                            sumOfScores += 15
                        }
                        5-> {
                            sumOfScores += 15
                        }
                        8-> {
                            sumOfScores += 15
                        }
                        10-> {
                            sumOfScores += 15
                        }
                        15->{
                            sumOfScores += 15
                        }
                        4-> {
                            sumOfScores += 0
                        }
                        12-> {
                            sumOfScores += 0
                        }
                        13-> {
                            sumOfScores += 0
                        }
                        7-> {
                            sumOfScores += 5
                        }
                        11-> {
                            sumOfScores += 5
                        }
                    }
                }
                // Option 2 table: questions 5 and 10 give 20; 14 gives 15; 3, 6, 8 and 13 give 10;
                // 1, 4, 9, 12 and 15 give 5; 2, 7 and 11 give 0.
                2-> {
                    when (it.questionNumber) {
                        2->{
                            sumOfScores += 0
                        }
                        7-> {
                            sumOfScores += 0
                        }
                        11-> {
                            sumOfScores += 0
                        }
                        1-> {
                            sumOfScores += 5
                        }
                        4-> {
                            sumOfScores += 5
                        }
                        9-> {
                            sumOfScores += 5
                        }
                        12-> {
                            sumOfScores += 5
                        }
                        15->{
                            sumOfScores += 5
                        }
                        3-> {
                            sumOfScores += 10
                        }
                        6-> {
                            sumOfScores += 10
                        }
                        8-> {
                            sumOfScores += 10
                        }
                        13-> {
                            sumOfScores += 10
                        }
                        5-> {
                            sumOfScores += 20
                        }
                        10-> {
                            sumOfScores += 20
                        }
                        14-> {
                            sumOfScores += 15
                        }
                    }
                }
                // Option 3 table: questions 13 and 14 give 20; 1 and 9 give 15; 3 to 7 and 10 to
                // 12 give 10; 2 gives 5; 8 and 15 give 0.
                3-> {
                    when (it.questionNumber) {
                        1-> {
                            sumOfScores += 15
                            }
                        9-> {
                            sumOfScores += 15
                            }
                        8-> {
                            sumOfScores += 0
                        }
                        15-> {
                            sumOfScores += 0
                        }
                        2-> {
                            sumOfScores += 5
                        }
                        13-> {
                            sumOfScores += 20
                        }
                        14-> {
                            sumOfScores += 20
                        }
                        3, 4, 5, 6, 7, 10, 11, 12-> {
                            sumOfScores += 10
                        }
                    }
                }
                // Option 4 table: question 11 gives 20; 2, 4, 7 and 13 give 15; 15 gives 10; 3, 5
                // and 8 give 5; 1, 6, 9, 10 and 14 give 0.
                4-> {
                when (it.questionNumber) {
                    1 -> {
                        sumOfScores += 0
                    }
                    6 -> {
                        sumOfScores += 0
                    }
                    9 -> {
                        sumOfScores += 0
                    }
                    10 -> {
                        sumOfScores += 0
                    }
                    14 -> {
                        sumOfScores += 0
                    }
                    2 -> {
                        sumOfScores += 15
                    }
                    4 -> {
                        sumOfScores += 15
                    }
                    7 -> {
                        sumOfScores += 15
                    }
                    13 -> {
                        sumOfScores += 15
                    }
                    3 -> {
                        sumOfScores += 5
                    }
                    5 -> {
                        sumOfScores += 5
                    }
                    8 -> {
                        sumOfScores += 5
                    }
                    11 -> {
                        sumOfScores += 20
                    }
                    15 -> {
                        sumOfScores += 10
                    }
                }
                }
                // Option 5 table: questions 1, 4 and 15 give 20; 6, 10 and 11 give 15; 2 gives 10;
                // 9, 13 and 14 give 5; 3, 5, 7 and 8 give 0.
                5-> {
                    when (it.questionNumber) {
                        4->{
                            sumOfScores += 20
                        }
                        1->{
                            sumOfScores += 20
                        }
                        15-> {
                            sumOfScores += 20
                        }
                        2-> {
                            sumOfScores += 10
                        }
                        11-> {
                            sumOfScores += 15
                        }
                        6-> {
                            sumOfScores += 15
                        }
                        10-> {
                            sumOfScores += 15
                        }
                        3-> {
                            sumOfScores += 0
                        }
                        5-> {
                            sumOfScores += 0
                        }
                        7-> {
                            sumOfScores += 0
                        }
                        8-> {
                            sumOfScores += 0
                        }
                        9-> {
                            sumOfScores += 5
                        }
                        13-> {
                            sumOfScores += 5
                        }
                        14->{
                            sumOfScores += 5
                        }
                    }
                }
            }
        }
        // Branches are tested top to bottom, so each needs only an upper bound. A total of 0 to 70
        // gives results[0], 71 to 140 gives results[1], 141 to 215 gives results[2] and anything
        // higher gives results[3]. If questions 1 to 15 are each answered once with their
        // highest-scoring option, the total is 270, which falls in the last band.
        return when {
            // Example: question 1 with option 5 (20), question 2 with option 1 (20) and question
            // 11 with option 4 (20) total 60, which is at most 70 and selects results[0].
            sumOfScores <=70 -> results.get(0)
            sumOfScores <=140 -> results.get(1)
            sumOfScores <=215 -> results.get(2)
            else -> results.get(3)
        }
    }
}
