/*
 * Keeps the Room tables in step with the bundled tests asset and serves tests in the device
 * locale's language. checkIsFileChanged compares the asset's MD5 with the hash saved in
 * preferences. When they differ, the caller runs updateAllFromFile, which parses the JSON,
 * replaces the categories and tests for each language entry and then saves the new hash. The two
 * readers choose the Russian or English DAO queries from the current locale on every call, so a
 * locale change needs no new import.
 */
package com.zenretra.psytests.data.psytests

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenretra.psytests.base.extensions.getLocaleLanguage
import com.zenretra.psytests.data.db.AppDatabase
import com.zenretra.psytests.data.db.categories.en.CategoryEntity
import com.zenretra.psytests.data.db.categories.ru.CategoryEntityRu
import com.zenretra.psytests.data.db.psytests.en.PsyTestEntity
import com.zenretra.psytests.data.db.psytests.ru.PsyTestEntityRu
import com.zenretra.psytests.domain.Language
import com.zenretra.psytests.domain.psytests.PsyTest
import com.zenretra.psytests.domain.psytests.PsyTestsDataSource

/**
 * Imports the tests file from the assets into Room, one table set per language, and reads the
 * current locale's tables.
 */
class PsyTestsRepository(
    private val context: Context,
    private val database: AppDatabase,
    private val prefs: SharedPreferences
) : PsyTestsDataSource {

    companion object {
        private const val FILE_NAME = "psytests.json"
        /**
         * Holds the MD5 of the last imported asset; it is written only after a whole import has
         * finished.
         */
        private const val KEY_FILE_HASH = "psytests_file_hash"
    }

    /**
     * Nothing stored yet counts as changed, so the first start imports the file.
     */
    override suspend fun checkIsFileChanged(): Boolean {
        return FileHelper.getMd5Hash(context, FILE_NAME) != prefs.getString(KEY_FILE_HASH, null)
    }

    override suspend fun updateAllFromFile() {
        // Gson reads the whole asset into one list of language entries; the TypeToken keeps the
        // List element type that erasure would otherwise lose.
        val items: List<FileItem> = Gson().fromJson(
            FileHelper.getJson(context, FILE_NAME),
            object : TypeToken<List<FileItem>>() {}.type
        )
        val categoryDao = database.categoryDao()
        val psyTestDao = database.psyTestDao()
        items.forEach { item ->
            val tests = item.categories.flatMap { category -> category.tests.map { category.id to it } }
            // Any language other than Russian goes to the English tables, so two non-Russian
            // entries would each clear and refill them, and the later entry wins.
            when (Language.parse(item.language)) {
                Language.RU -> {
                    // Each table is cleared before its insert, so a category or test removed from
                    // the file does not remain; a category's test count is the size of its list in
                    // the file.
                    categoryDao.clearRu()
                    categoryDao.insertRu(item.categories.map { CategoryEntityRu(it.id, it.name, it.tests.size) })
                    psyTestDao.clearRu()
                    psyTestDao.insertRu(tests.map { (categoryId, test) ->
                        PsyTestEntityRu(test.id, categoryId, test.name, test.description,
                            test.questions.map { it.toDomainQuestion() }, test.results)
                    })
                }
                else -> {
                    categoryDao.clear()
                    categoryDao.insert(item.categories.map { CategoryEntity(it.id, it.name, it.tests.size) })
                    psyTestDao.clear()
                    psyTestDao.insert(tests.map { (categoryId, test) ->
                        PsyTestEntity(test.id, categoryId, test.name, test.description,
                            test.questions.map { it.toDomainQuestion() }, test.results)
                    })
                }
            }
        }
        // The hash is saved last: if parsing or an insert throws, the old hash stays, and the next
        // check reports a change and imports again.
        prefs.edit().putString(KEY_FILE_HASH, FileHelper.getMd5Hash(context, FILE_NAME)).apply()
    }

    override suspend fun getPsyTestsByCategory(categoryId: Long): List<PsyTest> {
        val dao = database.psyTestDao()
        // The locale is read on each call, so the same id returns the Russian or English row
        // depending on the current configuration.
        return when (context.getLocaleLanguage()) {
            Language.RU -> dao.getByCategoryIdRu(categoryId).map { it.toDomainPsyTest() }
            else -> dao.getByCategoryId(categoryId).map { it.toDomainPsyTest() }
        }
    }

    override suspend fun getPsyTest(id: Long): PsyTest {
        val dao = database.psyTestDao()
        return when (context.getLocaleLanguage()) {
            Language.RU -> dao.getRu(id).toDomainPsyTest()
            else -> dao.get(id).toDomainPsyTest()
        }
    }
}
