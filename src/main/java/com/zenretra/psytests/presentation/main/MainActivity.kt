/*
 * Sets up the single activity that hosts the navigation graph and a banner ad. On creation it
 * applies the app theme, loads the ad, and on the first launch enqueues Day1Worker to run one day
 * later. It then clears the first-run flag through MainViewModel, so later launches skip the
 * scheduling. When the launch intent carries the LOG_CLICK_DAY_1_NOTIFICATION extra, it reports a
 * ClickDay1Notification analytics event.
 */
package com.zenretra.psytests.presentation.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.ads.AdRequest
import com.zenretra.psytests.R
import com.zenretra.psytests.presentation.analytics.Analytics
import com.zenretra.psytests.presentation.analytics.ClickDay1Notification
import com.zenretra.psytests.presentation.reminder.Day1Worker
import kotlinx.android.synthetic.main.activity_main.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

/**
 *  on open activity checks if is first run [MainViewModel.isFirstRun] and schedule [Day1Worker] that will show day 1 notification.
 *  [NavController] used with [findNavController] to help you navigate between application screens.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Only the presence of this extra key is checked in checkIntent; its value is never read.
         */
        const val LOG_CLICK_DAY_1_NOTIFICATION = "logClickDay1Notification"
    }

    private val viewModel: MainViewModel by viewModel()

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place before any views are
        // inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        setupAdView()
        checkFirstRun()
        // A recreated activity keeps its launch intent; the click was reported when it was created.
        if (savedInstanceState == null) checkIntent()
    }

    override fun onStart() {
        super.onStart()

        // Looked up in onStart rather than onCreate, once the nav host fragment from activity_main
        // exists; it is reassigned on every start.
        navController = findNavController(R.id.nav_host_fragment)
    }

    private fun setupAdView() {
        val request: AdRequest = AdRequest.Builder().build()
        adView.loadAd(request)
    }

    private fun checkFirstRun() {
        if (viewModel.isFirstRun()) {
            scheduleDay1Reminder()
            // The flag is cleared right after enqueueing, so the reminder is scheduled once for as
            // long as the stored settings last.
            viewModel.setFirstRun(false)
        }
    }

    private fun scheduleDay1Reminder() {
        // The one-day initial delay is counted from the moment of enqueueing, which is the first
        // launch.
        val day1WorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(Day1Worker::class.java)
            .setInitialDelay(1, TimeUnit.DAYS)
            .build()
        WorkManager
            .getInstance(this)
            .enqueue(day1WorkRequest)
    }

    private fun checkIntent() {
        // Without any extras the block is skipped and no event is sent.
        intent.extras?.let { bundle ->
            if (bundle.containsKey(LOG_CLICK_DAY_1_NOTIFICATION))
                Analytics.sendEvent(ClickDay1Notification())
        }
    }
}
