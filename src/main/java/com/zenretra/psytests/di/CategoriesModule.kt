/*
 * Wires the categories feature into Koin: a repository over the shared database, a GetCategories
 * use case on top of it, and a view model that combines it with file and results use cases.
 */
package com.zenretra.psytests.di

import com.zenretra.psytests.data.categories.CategoriesRepository
import com.zenretra.psytests.domain.categories.CategoriesDataSource
import com.zenretra.psytests.domain.categories.GetCategories
import com.zenretra.psytests.domain.psytests.CheckIsFileChanged
import com.zenretra.psytests.domain.psytests.UpdateAllFromFile
import com.zenretra.psytests.domain.results.ClearPsyTestsResults
import com.zenretra.psytests.presentation.categories.CategoriesViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val categoryModule = module {
    // database = get() resolves the AppDatabase single from appModule, so this module works only
    // when loaded together with it.
    single<CategoriesDataSource> {
        CategoriesRepository(
            context = androidContext(),
            database = get()
        )
    }

    single {
        GetCategories(categoriesDataSource = get())
    }

    viewModel {
        // Explicit type arguments pick each parameter's definition; if any of those types is
        // unregistered, creating the view model throws.
        CategoriesViewModel(
            checkIsFileChanged = get<CheckIsFileChanged>(),
            updateAllFromFile = get<UpdateAllFromFile>(),
            getCategories = get<GetCategories>(),
            clearPsyTestsResults = get<ClearPsyTestsResults>()
        )
    }
}
