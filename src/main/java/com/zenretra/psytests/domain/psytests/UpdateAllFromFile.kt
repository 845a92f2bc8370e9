/*
 * Runs a full reload of tests from file through the data source and lets any IOException reach the
 * caller.
 */
package com.zenretra.psytests.domain.psytests

import com.zenretra.psytests.domain.UseCase
import java.io.IOException

class UpdateAllFromFile(
    private val psyTestsDataSource: PsyTestsDataSource
) : UseCase {
    @Throws(IOException::class)
    override suspend fun execute() {
        psyTestsDataSource.updateAllFromFile()
    }
}
