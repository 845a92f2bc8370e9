/*
 * Runs as a WorkManager job. It builds a notification on the channel named in resources, posts it
 * under a fixed id, sends a show event to analytics and then reports success.
 */
package com.zenretra.psytests.presentation.reminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenretra.psytests.R
import com.zenretra.psytests.presentation.analytics.Analytics
import com.zenretra.psytests.presentation.analytics.ShowDay1Notification
import com.zenretra.psytests.presentation.main.MainActivity

/**
 * Shows the day-1 reminder; tapping it opens [MainActivity], which reports the click.
 */
class Day1Worker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        /**
         * Serves as both the PendingIntent request code and the notification id, so a later run
         * replaces the posted reminder instead of adding a second one.
         */
        private const val NOTIFICATION_ID = 1
    }

    override fun doWork(): Result {
        val intent = Intent(applicationContext, MainActivity::class.java)
            .putExtra(MainActivity.LOG_CLICK_DAY_1_NOTIFICATION, true)
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent but replaces its extras with this
        // intent's extras.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(
            applicationContext,
            applicationContext.getString(R.string.notification_channel_id)
        )
            .setContentTitle(applicationContext.getString(R.string.day1_notification_title))
            .setContentText(applicationContext.getString(R.string.day1_notification_text))
            .setSmallIcon(R.drawable.ic_stat_brain_inside_human_head)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // setAutoCancel above removes the notification once it is tapped.
        NotificationManagerCompat.from(applicationContext)
            .notify(NOTIFICATION_ID, notification.build())
        Analytics.sendEvent(ShowDay1Notification())
        // Success is returned unconditionally, so WorkManager never retries this job.
        return Result.success()
    }
}
