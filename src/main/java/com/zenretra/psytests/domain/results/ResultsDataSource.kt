/*
 * Storage contract for result strings keyed by psy test id, plus one call that clears them all.
 */
package com.zenretra.psytests.domain.results

interface ResultsDataSource {
    suspend fun savePsyTestResult(psyTestId: Long, result: String)
    suspend fun getPsyTestResult(psyTestId: Long): String
    suspend fun clearPsyTestsResults()
}
