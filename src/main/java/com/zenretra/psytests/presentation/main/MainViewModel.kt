/*
 * Passes the first-run flag stored in SettingsPreferences straight through to MainActivity, both
 * for reading and for writing.
 */
package com.zenretra.psytests.presentation.main

import androidx.lifecycle.ViewModel
import com.zenretra.psytests.data.settings.SettingsPreferences

class MainViewModel(private val settings: SettingsPreferences) : ViewModel() {

    fun isFirstRun(): Boolean = settings.isFirstRun()

    fun setFirstRun(isFirstRun: Boolean) = settings.setFirstRun(isFirstRun)
}
