/*
 * Initializes process-wide services when the process starts, before any component runs: debug
 * logging through Timber, a Koin container built from six modules, the ads SDK, an analytics
 * sender registered with Analytics, and one notification channel. Nothing is torn down, since an
 * Application lives as long as its process.
 */
package com.zenretra.psytests

import android.app.Application
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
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
import timber.log.Timber

/**
 * Runs once per process, before any activity. Setup order is logging, DI, ads, analytics, then
 * the notification channel.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        setupTimber()
        // Koin must be started before any injected class is resolved, and only once per process; a
        // second startKoin call throws.
        setupKoinDI()
        setupMobileAds()
        setupAnalytics()
        setupNotificationChannel()
    }

    private fun setupTimber() {
        Timber.plant(Timber.DebugTree())
    }

    private fun setupKoinDI() {
        startKoin {
            // Gives module definitions this Application as their Android context.
            androidContext(this@App)
            modules(
                appModule, categoryModule, psyTestModule,
                questionModule, resultModule, sharedModule
            )
        }
    }

    private fun setupMobileAds() {
        MobileAds.initialize(this, getString(R.string.admob_application_id))
    }

    private fun setupAnalytics () {
        Analytics.register(AppMetricaSender(this))
    }

    /**
     * The day-1 reminder and push notifications post to this channel, which Android 8 and later
     * need to exist first.
     */
    private fun setupNotificationChannel() {
        // Creating a channel whose id already exists only updates its name, so running this on
        // every launch does no harm; below Android 8 the compat call does nothing.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(
                getString(R.string.notification_channel_id),
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            ).setName(getString(R.string.notification_channel_name)).build()
        )
    }
}
