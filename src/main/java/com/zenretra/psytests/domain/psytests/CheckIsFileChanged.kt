/*
 * Wraps the data source's checkIsFileChanged as a no-input use case and returns its Boolean as is.
 */
package com.zenretra.psytests.domain.psytests

import com.zenretra.psytests.domain.OutputUseCase
import java.io.IOException

class CheckIsFileChanged(private val psyTestsDataSource: PsyTestsDataSource) : OutputUseCase<Boolean> {
    /**
     * IOException from the data source is not caught here and reaches the caller.
     */
    @Throws(IOException::class)
    override suspend fun execute(): Boolean {
        return psyTestsDataSource.checkIsFileChanged()
    }
}
