/*
 * Scores a ten-question test by summing points for each answer's chosen option, then picks one of
 * four entries of results from the total. Each question gives 1, 2 or 3 points to three of its
 * options and nothing to the remaining one. Answers with any other question number or option add
 * nothing.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1805: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var points = 0

        // Each answer is added on its own, so two answers with the same questionNumber both count.
        for(ans in answers) {
            when(ans.questionNumber) {
                1 -> {
                    // Option 4 scores nothing here. The unscored option is also 4 for questions 3,
                    // 6 and 7, option 3 for questions 2, 4, 5 and 9, option 2 for question 8 and
                    // option 1 for question 10.
                    when(ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 3
                        3 -> points += 2
                    }
                }
                2 -> {
                    when(ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 1
                        4 -> points += 2
                    }
                }
                3 -> {
                    when(ans.optionPosition) {
                        1 -> points += 2
                        2 -> points += 1
                        3 -> points += 3
                    }
                }
                4 -> {
                    when(ans.optionPosition) {
                        1 -> points += 3
                        2 -> points += 2
                        4 -> points += 1
                    }
                }
                5 -> {
                    when(ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 2
                        4 -> points += 3
                    }
                }
                6 -> {
                    when(ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 3
                        3 -> points += 2
                    }
                }
                7 -> {
                    when(ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 2
                        3 -> points += 3
                    }
                }
                8 -> {
                    when(ans.optionPosition) {
                        3 -> points += 3
                        1 -> points += 1
                        4 -> points += 2
                    }
                }
                9 -> {
                    when(ans.optionPosition) {
                        1 -> points += 1
                        2 -> points += 3
                        4 -> points += 2
                    }
                }
                10 -> {
                    when(ans.optionPosition) {
                        2 -> points += 3
                        3 -> points += 1
                        4 -> points += 2
                    }
                }
            }
        }

        // Ten scored answers total 10 to 30, so results[0] is reached only when answers are
        // missing or unscored, as with an empty list. Option 1 everywhere gives
        // 1+3+2+3+1+1+1+1+1+0 = 14, so results[1]. Totals of 24 and up go to results[3], so
        // results needs four entries.
        return when (points) {
            in 0..9 -> results[0]
            in 10..16 -> results[1]
            in 17..23 -> results[2]
            else -> {results[3]}
        }
    }
}
