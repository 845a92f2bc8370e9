/*
 * Stores one result string under a psy test id by passing both Params fields unchanged to
 * ResultsDataSource.savePsyTestResult, returning nothing.
 */
package com.zenretra.psytests.domain.results

import com.zenretra.psytests.domain.InputUseCase

class SavePsyTestResult(
    private val resultsDataSource: ResultsDataSource
) : InputUseCase<SavePsyTestResult.Params> {

    class Params(
        val psyTestId: Long,
        val result: String
    )

    override suspend fun execute(params: Params) {
        resultsDataSource.savePsyTestResult(params.psyTestId, params.result)
    }
}
