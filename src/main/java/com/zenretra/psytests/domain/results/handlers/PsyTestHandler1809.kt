/*
 * Sums one point per answer into four counters keyed only by optionPosition. It returns the
 * results entry tied to the largest counter.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1809: PsyTestHandler {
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

        // With no answers all counters are 0, which equals watchPoints, so results[0] is returned.
        // results needs four entries.
        return when (listOf(watchPoints, sleepPoints, restPoints, foodPoints).maxOrNull()) {
            watchPoints -> results[0]
            sleepPoints -> results[1]
            restPoints -> results[2]
            else -> {results[3]}
        }
    }
}
