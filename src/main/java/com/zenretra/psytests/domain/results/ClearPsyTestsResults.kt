/*
 * Clears stored test results by handing the call to the injected ResultsDataSource, adding no
 * logic of its own.
 */
package com.zenretra.psytests.domain.results

import com.zenretra.psytests.domain.UseCase

class ClearPsyTestsResults(
    private val resultsDataSource: ResultsDataSource
) : UseCase {
    override suspend fun execute() {
        resultsDataSource.clearPsyTestsResults()
    }
}
