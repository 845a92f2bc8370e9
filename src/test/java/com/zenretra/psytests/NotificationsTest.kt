/*
 * Robolectric tests for the day-1 reminder that start schedules, and for notifications built from
 * push messages. Notifications are read from the shadow NotificationManager, and an analytics
 * event counts as sent when it appears under the AppMetrica log tag. The reminder test checks the
 * schedule, runs the work at once and follows the notification's intent into a new MainActivity.
 * The push test calls the service's message handler directly.
 */
package com.zenretra.psytests

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.zenretra.psytests.presentation.main.MainActivity
import com.zenretra.psytests.presentation.push.FirebasePushService
import com.zenretra.psytests.presentation.reminder.Day1Worker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

/** The day-1 reminder, push messages and the analytics events they report. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * An event counts as reported once a log line under the AppMetrica tag starts with "event "
     * followed by its name.
     */
    private fun reported(event: String) = ShadowLog.getLogsForTag("AppMetrica").any { it.msg.startsWith("event $event") }

    private fun Notification.texts() = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { extras.getCharSequence(it).toString() }

    @Test
    fun firstStartSchedulesTheDay1ReminderWhichOpensTheApp() {
        startMainActivity()
        // A second start must still leave exactly one job with this tag, which single() checks.
        startMainActivity()
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val work = workManager.getWorkInfosByTag(Day1Worker::class.java.name).get().single()
        val spec = runBlocking(Dispatchers.IO) { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString()) }
        // The job waits one day from scheduling before it may run.
        assertEquals(TimeUnit.DAYS.toMillis(1), spec.initialDelay)

        // What the job scheduler does when the day has passed
        workManager.startWork(work.id.toString())

        // The worker runs off the main thread, so the test polls until both the notification and
        // the show event are there.
        waitUntil { notifications.size == 1 && reported("show_day1_notification") }
        val notification = notifications.single()
        assertEquals(app.getString(R.string.notification_channel_id), notification.channelId)
        // Checks that the channel the notification names has been created, not only named.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId))
        assertEquals(listOf("New tests are waiting", "Find out more about yourself today."), notification.texts())
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Before the intent is used there is no click event, so only the activity started from the
        // notification's intent can report it.
        assertTrue(!reported("click_day1_notification"))
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertTrue(reported("click_day1_notification"))
    }

    @Test
    fun pushWithANotificationShowsItAndOpensTheApp() {
        val service = Robolectric.buildService(FirebasePushService::class.java).create().get()

        // A message without a notification part must post nothing.
        service.onMessageReceived(RemoteMessage(null))
        assertEquals(0, notifications.size)
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Title", "Body")))

        val notification = notifications.single()
        assertEquals(listOf("Title", "Body"), notification.texts())
        assertEquals(app.getString(R.string.notification_channel_id), notification.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
