/*
 * Counts answers by optionPosition alone, one counter per position 1 to 4, ignoring other values.
 * It returns the results entry for the highest count.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1816: PsyTestHandler {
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

        // Ties resolve in the order watch, sleep, rest, so food wins only outright. For example,
        // counts 0, 0, 0, 0 from an empty list give results[0].
        return when (listOf(watchPoints, sleepPoints, restPoints, foodPoints).maxOrNull()) {
            watchPoints -> results[0]
            sleepPoints -> results[1]
            restPoints -> results[2]
            else -> {results[3]}
        }
    }
}
