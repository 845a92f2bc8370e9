/*
 * Registers a Koin view model definition that builds a QuestionsViewModel on request.
 */
package com.zenretra.psytests.di

import com.zenretra.psytests.presentation.questions.QuestionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val questionModule = module {
    // The Long id must be passed as a parameter; the other three arguments are resolved by type.
    viewModel { (id: Long) ->
        QuestionsViewModel(
            id,
            get(),
            get(),
            get()
        )
    }
}
