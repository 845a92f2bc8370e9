package com.zenretra.psytests.base.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.ConfigurationCompat
import com.zenretra.psytests.R
import com.zenretra.psytests.domain.Language

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * The language of the current locale; any language other than Russian is EN.
 */
fun Context.getLocaleLanguage(): Language =
    Language.parse(ConfigurationCompat.getLocales(resources.configuration)[0].language)

/**
 * Opens this app's page in the store.
 */
fun Context.openMarketURL() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
}

/**
 * Opens the developer's page in the store.
 */
fun Context.openMarketDeveloperURL() {
    startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.market_developer_name)))
    )
}
