/*
 * Scores a three-option questionnaire in which each option of each question adds to one of three
 * tallies. Each tally becomes a percentage of all answers given, and the method returns the three
 * tally texts ordered from largest share down, followed by results[3].
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1104: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var p1: Int = 0
        var p2: Int = 0
        var p3: Int = 0

        answers.forEach {
            // The same option feeds a different tally on different questions. For example, option
            // 1 on question 2 adds to p3, but option 2 on question 2 adds to p1, and a question
            // missing from a list adds nothing.
            when(it.optionPosition) {
                1 -> {
                    when(it.questionNumber) {
                        1, 3, 8, 10, 14, 16, 17, 18, 19, 25 -> p1++
                        2, 4, 7, 11, 15, 20, 24 -> p3++
                        5, 6, 9, 12, 13, 21, 22, 23, 26, 27 -> p2++
                    }
                }
                2 -> {
                    when(it.questionNumber) {
                        1, 3, 6, 9, 10, 13, 14, 16, 17, 23, 25, 26 -> p3++
                        2, 5, 11, 12, 15, 21, 22, 24, 27 -> p1++
                        4, 7, 8, 18, 19, 20 -> p2++
                    }
                }
                3 -> {
                    when(it.questionNumber) {
                        1, 2, 3, 10, 11, 14, 15, 16, 17, 24, 25 -> p2++
                        4, 6, 7, 9, 13, 20, 23, 26 -> p1++
                        5, 8, 12, 18, 19, 21, 22, 27 -> p3++
                    }
                }
            }
        }
        // The divisor is answers.size, so p1 = 9 out of 27 answers gives 33.3, and that text has
        // XX.X replaced with 33.3%.
        val v1 = (p1.toFloat() / answers.size.toFloat()) * 100f
        val v2 = (p2.toFloat() / answers.size.toFloat()) * 100f
        val v3 = (p3.toFloat() / answers.size.toFloat()) * 100f

        val sharesWithTexts = listOf(
            v1 to results[0].replace("XX.X", "%.1f".format(v1) + "%") + "\n\n",
            v2 to results[1].replace("XX.X", "%.1f".format(v2) + "%") + "\n\n",
            v3 to results[2].replace("XX.X", "%.1f".format(v3) + "%") + "\n\n"
        ).sortedByDescending { it.first }

        val texts = sharesWithTexts.map { it.second }

        return texts[0] + texts[1] + texts[2] + results[3]

    }
}
