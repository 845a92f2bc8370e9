/*
 * Lists the PsyTests of one category by passing Params.categoryId to the data source and returning
 * its list without filtering or sorting.
 */
package com.zenretra.psytests.domain.psytests

import com.zenretra.psytests.domain.InputOutputUseCase

class GetPsyTests(private val psyTestsDataSource: PsyTestsDataSource) : InputOutputUseCase<GetPsyTests.Params, List<PsyTest>> {
    override suspend fun execute(params: Params): List<PsyTest> {
        return psyTestsDataSource.getPsyTestsByCategory(params.categoryId)
    }

    class Params(val categoryId: Long)
}
