/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into system
 * notifications that open MainActivity when tapped. Data-only messages are ignored.
 * showNotification builds the PendingIntent and the notification on the channel whose id comes
 * from string resources, then posts it.
 */
package com.zenretra.psytests.presentation.push

import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenretra.psytests.R
import com.zenretra.psytests.presentation.main.MainActivity

class FirebasePushService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A missing title or body becomes an empty string instead of null.
        remoteMessage.notification?.let { notification ->
            showNotification(
                    notification.title.orEmpty(),
                    notification.body.orEmpty()
            )
        }
    }

    private fun showNotification(title: String, message: String) {
        // Same value serves as request code and notification id
        val id = System.currentTimeMillis().toInt()
        // The id is the low 32 bits of the current time in milliseconds, so messages in different
        // milliseconds normally get separate notifications rather than replacing one another.
        // FLAG_CANCEL_CURRENT cancels any existing intent with the same request code first.
        val pendingIntent = PendingIntent.getActivity(
                this,
                id, Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT
        )

        // setAutoCancel dismisses the notification once the user taps it.
        val notification = NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_stat_brain_inside_human_head)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentText(message)

        NotificationManagerCompat.from(this)
                .notify(id, notification.build())
    }

    override fun onNewToken(token: String) {
    }
}
