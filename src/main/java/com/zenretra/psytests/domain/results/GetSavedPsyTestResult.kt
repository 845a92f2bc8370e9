/*
 * Reads back the stored result string for one psy test by passing its id straight to
 * ResultsDataSource.getPsyTestResult, with no checks or changes here.
 */
package com.zenretra.psytests.domain.results

import com.zenretra.psytests.domain.InputOutputUseCase

class GetSavedPsyTestResult(
    private val resultsDataSource: ResultsDataSource
) : InputOutputUseCase<GetSavedPsyTestResult.Params, String> {

    class Params(
        val psyTestId: Long
    )

    override suspend fun execute(params: Params): String {
        return resultsDataSource.getPsyTestResult(params.psyTestId)
    }
}
