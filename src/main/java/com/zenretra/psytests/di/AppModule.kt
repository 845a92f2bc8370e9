/*
 * Registers the app's shared Koin objects: one private preferences file, the database, a
 * repository and settings built on those preferences, and the main screen's view model.
 */
package com.zenretra.psytests.di

import android.content.Context
import android.content.SharedPreferences
import com.zenretra.psytests.data.app.AppRepository
import com.zenretra.psytests.data.db.AppDatabase
import com.zenretra.psytests.data.settings.SettingsPreferences
import com.zenretra.psytests.domain.app.AppDataSource
import com.zenretra.psytests.presentation.main.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

const val APP_PREFS_NAME = "app_prefs"

val appModule = module {
    // Both AppRepository and SettingsPreferences receive this same instance through get(), so they
    // read and write one preferences file.
    single<SharedPreferences> {
        androidContext().getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
    }

    single {
        AppDatabase.create(androidContext())
    }

    single<AppDataSource> {
        AppRepository(prefs = get())
    }

    single {
        SettingsPreferences(
            context = androidContext(),
            prefs = get()
        )
    }

    // Unlike the singles above, a new MainViewModel is built for each view-model owner.
    viewModel {
        MainViewModel(settings = get())
    }
}
