package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

/**
 * Counts picks of each option position 1..4, ignoring which question they answer. Other positions
 * are skipped.
 */
internal class PsyTestHandler1814: PsyTestHandler {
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

        // The first branch matching the max wins a tie, so equal watch and food counts give
        // results[0]. No answers also give results[0].
        return when (listOf(watchPoints, sleepPoints, restPoints, foodPoints).maxOrNull()) {
            watchPoints -> results[0]
            sleepPoints -> results[1]
            restPoints -> results[2]
            else -> {results[3]}
        }
    }
}
