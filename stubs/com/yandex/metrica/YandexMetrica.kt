// Stand-in for AppMetrica's YandexMetrica (its server can't be reached here): each reported event goes to the log.
package com.yandex.metrica

import android.app.Application
import android.content.Context
import android.util.Log

object YandexMetrica {
    private const val TAG = "AppMetrica"

    fun activate(context: Context, config: YandexMetricaConfig) {
        Log.i(TAG, "activated with key ${config.apiKey}")
    }

    fun enableActivityAutoTracking(application: Application) {
        Log.i(TAG, "activity auto tracking for ${application.packageName}")
    }

    fun reportEvent(eventName: String, attributes: Map<String, Any>?) {
        Log.i(TAG, "event $eventName ${attributes.orEmpty()}")
    }
}
