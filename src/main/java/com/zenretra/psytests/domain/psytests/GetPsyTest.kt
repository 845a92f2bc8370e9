/*
 * Fetches one PsyTest by id from the data source, with the id carried in a Params object.
 */
package com.zenretra.psytests.domain.psytests

import com.zenretra.psytests.domain.InputOutputUseCase

class GetPsyTest(private val psyTestsDataSource: PsyTestsDataSource) : InputOutputUseCase<GetPsyTest.Params, PsyTest> {
    override suspend fun execute(params: Params): PsyTest {
        return psyTestsDataSource.getPsyTest(params.id)
    }

    /**
     * Params holds only the id, which is passed straight to getPsyTest.
     */
    class Params(val id: Long)
}
