/*
 * Registers results storage in Koin: one ResultsRepository, built from the Android context and
 * another resolved dependency, serves as the ResultsDataSource for three use cases.
 */
package com.zenretra.psytests.di

import com.zenretra.psytests.data.results.ResultsRepository
import com.zenretra.psytests.domain.results.ClearPsyTestsResults
import com.zenretra.psytests.domain.results.GetSavedPsyTestResult
import com.zenretra.psytests.domain.results.ResultsDataSource
import com.zenretra.psytests.domain.results.SavePsyTestResult
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val resultModule = module {
    // Bound under the interface type, so lookups must ask for ResultsDataSource, not
    // ResultsRepository.
    single<ResultsDataSource> {
        ResultsRepository(
            androidContext(),
            get()
        )
    }

    // Each single is created once on first lookup and then reused.
    single {
        GetSavedPsyTestResult(get<ResultsDataSource>())
    }

    single {
        SavePsyTestResult(get<ResultsDataSource>())
    }

    single {
        ClearPsyTestsResults(get<ResultsDataSource>())
    }
}
