/*
 * Registers a Koin view model definition for ResultSharedViewModel, which takes no constructor
 * arguments.
 */
package com.zenretra.psytests.di

import com.zenretra.psytests.presentation.shared.ResultSharedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sharedModule = module {
    viewModel {
        ResultSharedViewModel()
    }
}
