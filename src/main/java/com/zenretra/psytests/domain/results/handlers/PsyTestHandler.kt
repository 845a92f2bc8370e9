/*
 * Contract for turning a test's answers into its result text.
 */
package com.zenretra.psytests.domain.results.handlers

import com.zenretra.psytests.domain.questions.Answer

interface PsyTestHandler {

    fun process(answers: List<Answer>, results: List<String>): String

}
