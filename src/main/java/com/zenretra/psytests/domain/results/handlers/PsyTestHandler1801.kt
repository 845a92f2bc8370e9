/*
 * Tallies choices of options 1–4 and returns the result text for the most chosen option.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

class PsyTestHandler1801 : PsyTestHandler {

    override fun process(answers: List<Answer>, results: List<String>): String {
        var option1 = 0
        var option2 = 0
        var option3 = 0
        var option4 = 0

        for (answer in answers) {
            when (answer.optionPosition) {
                1 -> option1++
                2 -> option2++
                3 -> option3++
                4 -> option4++
            }
        }

        // The maximum is compared against option1 first, so ties go to the lowest option; with no
        // answers all counts are 0 and results[0] is returned.
        return when (listOf(option1, option2, option3, option4).maxOrNull()) {
            option1 -> results[0]
            option2 -> results[1]
            option3 -> results[2]
            else    -> results[3]
        }
    }
}
