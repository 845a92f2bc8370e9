/*
 * Loads the category list from the Room database, choosing the Russian or default table by the
 * device locale language and mapping each row to the domain Category.
 */
package com.zenretra.psytests.data.categories

import android.content.Context

import com.zenretra.psytests.base.extensions.getLocaleLanguage
import com.zenretra.psytests.data.db.AppDatabase
import com.zenretra.psytests.domain.Language
import com.zenretra.psytests.domain.categories.CategoriesDataSource
import com.zenretra.psytests.domain.categories.Category

class CategoriesRepository(
    private val context: Context,
    private val database: AppDatabase
) : CategoriesDataSource {


    override suspend fun getCategories(): List<Category> {
        val dao = database.categoryDao()
        // Only Language.RU reads categories_ru; every other language falls back to the categories
        // table.
        return when (context.getLocaleLanguage()) {
            Language.RU -> dao.getAllRu().map { categoryEntityRu ->
                categoryEntityRu.toDomainCategory()
            }
            else -> {
                dao.getAll().map { categoryEntity ->
                    categoryEntity.toDomainCategory()
                }
            }
        }
    }

}
