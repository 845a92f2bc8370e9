/*
 * Saves and fetches a test's result text and picks the table from the device locale on every call.
 * Russian goes through the Ru DAO methods to results_ru, and any other language goes to results. A
 * result saved under one locale is not found after a switch to another. Clearing always empties
 * both tables.
 */
package com.zenretra.psytests.data.results

import android.content.Context
import com.zenretra.psytests.base.extensions.getLocaleLanguage
import com.zenretra.psytests.data.db.AppDatabase
import com.zenretra.psytests.data.db.results.ResultsDao
import com.zenretra.psytests.data.db.results.en.ResultEntity
import com.zenretra.psytests.data.db.results.ru.ResultEntityRu
import com.zenretra.psytests.domain.Language
import com.zenretra.psytests.domain.results.ResultsDataSource

class ResultsRepository(private val context: Context, private val database: AppDatabase) : ResultsDataSource {
    override suspend fun getPsyTestResult(psyTestId: Long): String {
        val dao: ResultsDao = database.resultsDao()
        return when (context.getLocaleLanguage()) {
            // A missing row gives an empty string, never null.
            Language.RU -> dao.getRu(psyTestId)?.result ?: ""
            else -> dao.get(psyTestId)?.result ?: ""
        }
    }

    override suspend fun savePsyTestResult(psyTestId: Long, result: String) {
        val dao: ResultsDao = database.resultsDao()
        when (context.getLocaleLanguage()) {
            Language.RU -> dao.insertRu(ResultEntityRu(psyTestId, result))
            else -> dao.insert(ResultEntity(psyTestId, result))
        }
    }

    override suspend fun clearPsyTestsResults() {
        val dao: ResultsDao = database.resultsDao()
        dao.clear()
        dao.clearRu()
    }
}
