/*
 * Counts the answers choosing each position from 1 to 4, skipping other positions. It maps the
 * most frequent position to results[0] through results[3].
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

internal class PsyTestHandler1808: PsyTestHandler {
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

        // The arms are checked in order, so counts 2, 4, 4, 0 match sleepPoints first and give
        // results[1]. restPoints never wins that tie.
        return when (listOf(watchPoints, sleepPoints, restPoints, foodPoints).maxOrNull()) {
            watchPoints -> results[0]
            sleepPoints -> results[1]
            restPoints -> results[2]
            else -> {results[3]}
        }
    }
}
