/*
 * Exposes category loading as a no-input use case by handing each call to the injected
 * CategoriesDataSource and returning its list unchanged.
 */
package com.zenretra.psytests.domain.categories

import com.zenretra.psytests.domain.OutputUseCase

class GetCategories(private val categoriesDataSource: CategoriesDataSource) : OutputUseCase<List<Category>> {
    override suspend fun execute(): List<Category> {
        return categoriesDataSource.getCategories()
    }
}
