/*
 * Scores a ten-question test in which three options of each question earn 1 to 3 points and the
 * fourth earns nothing. The sum is then mapped to one of three results entries. A full set of
 * answers totals 0 to 30.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1813: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var points = 0

        // Each answer is summed independently, and unknown or repeated question numbers are not
        // filtered.
        for (ans in answers) {
            when (ans.questionNumber) {
                1 -> {
                    // Option 2 scores nothing here. The unscored option is 3 for questions 2, 3, 8
                    // and 9, option 4 for questions 4 to 7 and option 1 for question 10.
                    when (ans.optionPosition) {
                        1 -> points += 3
                        3 -> points += 1
                        4 -> points += 2
                    }
                }
                2 -> {
                    when (ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 2
                        // Options 2 and 4 both give 2, so this question has no 1-point option.
                        4 -> points += 2
                    }
                }
                3 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 3
                        4 -> points += 1
                    }
                }
                4 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 3
                        3 -> points += 2
                    }
                }
                5 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 3
                        3 -> points += 2
                    }
                }
                6 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 1
                        3 -> points += 3
                    }
                }
                7 -> {
                    when (ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 2
                        3 -> points += 3
                    }
                }
                8 -> {
                    when (ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 1
                        4 -> points += 2
                    }
                }
                9 -> {
                    when (ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 3
                        4 -> points += 1
                    }
                }
                10 -> {
                    when (ans.optionPosition) {
                        2 -> points += 2
                        3 -> points += 3
                        4 -> points += 1
                    }
                }
            }
        }

        // Totals 0..9 give results[0], 10..19 results[1], and 20 and up results[2], so only three
        // entries are read. Option 1 everywhere gives 3+3+2+1+1+2+1+3+2+0 = 18, which is
        // results[1].
        return when(points){
            in 0..9 -> {results[0]}
            in 10..19 -> {results[1]}
            else -> {results[2]}
        }
    }
}
