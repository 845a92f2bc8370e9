/*
 * Counts how often each option position 1 to 4 was picked across all answers, ignoring
 * questionNumber and any other position. It returns the results entry for the most picked
 * position.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1806: PsyTestHandler {
    override fun process(answers: List<Answer>, results: List<String>): String {
        var watchPoints = 0
        var sleepPoints = 0
        var restPoints = 0
        var foodPoints = 0

        for(ans in answers) {
            when(ans.optionPosition) {
                1 -> {watchPoints += 1}
                2 -> {sleepPoints += 1}
                3 -> {restPoints += 1}
                4 -> {foodPoints += 1}
            }
        }

        // Ties go to the earlier position, and an empty list gives results[0].
        return when (listOf(watchPoints, sleepPoints, restPoints, foodPoints).maxOrNull()) {
                watchPoints -> results[0]
                sleepPoints -> results[1]
                restPoints -> results[2]
                else -> {results[3]}
        }
    }
}
