/*
 * Tallies the option positions 1 to 4 over every answer, whatever the question. It returns the
 * results entry of the position with the highest count.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1807: PsyTestHandler {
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

        // The list always has four elements, so maxOrNull never yields null. The else arm runs
        // only when foodPoints alone is highest: counts 1, 2, 0, 5 give results[3].
        return when (listOf(watchPoints, sleepPoints, restPoints, foodPoints).maxOrNull()) {
                watchPoints -> results[0]
                sleepPoints -> results[1]
                restPoints -> results[2]
                else -> {results[3]}
        }
    }
}
