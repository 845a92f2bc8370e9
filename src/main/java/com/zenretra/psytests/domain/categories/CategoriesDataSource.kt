/*
 * Declares the suspending source from which the list of categories is loaded.
 */
package com.zenretra.psytests.domain.categories

interface CategoriesDataSource {
    suspend fun getCategories(): List<Category>
}
