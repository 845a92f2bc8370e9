package com.zenretra.psytests.data.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * Wraps SharedPreferences and forwards every call to prefs, adding a first-run flag.
 */
class SettingsPreferences(private val context: Context, private val prefs: SharedPreferences) : SharedPreferences by prefs {
    companion object {
        private const val KEY_FIRST_RUN = "first_run"
    }

    /**
     * Returns true until setFirstRun has stored a value; apply saves in the background.
     */
    fun isFirstRun() = getBoolean(KEY_FIRST_RUN, true)
    fun setFirstRun(isFirstRun: Boolean) = edit().putBoolean(KEY_FIRST_RUN, isFirstRun).apply()
}
