package com.zenretra.psytests.domain.psytests

import java.io.IOException

/**
 * Declares test storage: a check whether the source file changed, a full reload from that file,
 * and lookups by category or by id.
 */
interface PsyTestsDataSource {
    @Throws(IOException::class)
    suspend fun checkIsFileChanged(): Boolean
    @Throws(IOException::class)
    suspend fun updateAllFromFile()
    suspend fun getPsyTestsByCategory(categoryId: Long): List<PsyTest>
    suspend fun getPsyTest(id: Long): PsyTest
}
