/*
 * Registers the psy-test feature with Koin. One repository, bound as PsyTestsDataSource, is shared
 * by the use-case singletons, and each view model receives those use cases plus a Long supplied at
 * injection time.
 */
package com.zenretra.psytests.di

import com.zenretra.psytests.data.psytests.PsyTestsRepository
import com.zenretra.psytests.domain.psytests.CheckIsFileChanged
import com.zenretra.psytests.domain.psytests.GetPsyTest
import com.zenretra.psytests.domain.psytests.GetPsyTests
import com.zenretra.psytests.domain.psytests.PsyTestsDataSource
import com.zenretra.psytests.domain.psytests.UpdateAllFromFile
import com.zenretra.psytests.domain.results.GetPsyTestHandler
import com.zenretra.psytests.presentation.psytests.description.PsyTestDescriptionViewModel
import com.zenretra.psytests.presentation.psytests.list.PsyTestsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view model definitions below destructure a Long from the injection parameters, so callers
 * must supply it (for example with parametersOf), or resolution fails.
 */
val psyTestModule = module {

    //psy tests data source
    single<PsyTestsDataSource> {
        // Lookups must ask for the interface type rather than PsyTestsRepository, and
        // androidContext() requires a context to have been registered when Koin was started.
        PsyTestsRepository(
            androidContext(),
            get(),
            get(),
        )
    }

    //check if test file changed
    single {
        CheckIsFileChanged(get())
    }

    //update all tests from file
    single {
        // Because PsyTestsDataSource is a single, this use case and the two below all work on the
        // same repository instance.
        UpdateAllFromFile(get<PsyTestsDataSource>())
    }

    //get tests
    single {
        GetPsyTests(get<PsyTestsDataSource>())
    }

    //get single test
    single {
        GetPsyTest(get<PsyTestsDataSource>())
    }

    //psy test handler
    single {
        // With no dependencies, it is created on first request and reused after that.
        GetPsyTestHandler()
    }

    //list view model
    viewModel { (type: Long) ->
        PsyTestsViewModel(
            type,
            get(),
        )
    }

    //description view model
    viewModel { (testId: Long) ->
        PsyTestDescriptionViewModel(
            testId,
            get(),
            get()
        )
    }
}
