/*
 * Implements AppDataSource over SharedPreferences but adds no members of its own.
 */
package com.zenretra.psytests.data.app

import android.content.SharedPreferences

import com.zenretra.psytests.domain.app.AppDataSource

class AppRepository(
    private val prefs: SharedPreferences
) : AppDataSource {



}
