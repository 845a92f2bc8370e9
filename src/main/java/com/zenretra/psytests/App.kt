package com.zenretra.psytests

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.zenretra.psytests.di.appModule
import com.zenretra.psytests.di.categoryModule
import com.zenretra.psytests.di.psyTestModule
import com.zenretra.psytests.di.questionModule
import com.zenretra.psytests.di.resultModule
import com.zenretra.psytests.di.sharedModule
import com.zenretra.psytests.presentation.analytics.Analytics
import com.zenretra.psytests.presentation.analytics.AppMetricaSender
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Runs once per process, before any activity. Setup order is logging, DI, ads, then analytics.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        setupTimber()
        // Koin's startKoin may be called only once per process; a second call throws.
        setupKoinDI()
        setupMobileAds()
        setupAnalytics()
    }

    private fun setupTimber() {
    }

    private fun setupKoinDI() {
        startKoin {
            androidContext(this@App)
            modules(
                appModule, categoryModule, psyTestModule,
                questionModule, resultModule, sharedModule
            )
        }
    }

    private fun setupMobileAds() {
        // The AdMob application id is read from a string resource.
        MobileAds.initialize(this, getString(R.string.admob_application_id))
    }

    private fun setupAnalytics () {
        Analytics.register(AppMetricaSender(this))
    }
}
