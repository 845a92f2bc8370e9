/*
 * Reports analytics events to Yandex AppMetrica: constructing it activates the library with apiKey
 * and enables activity auto-tracking, and each event is then reported by its action name and
 * params.
 */
package com.zenretra.psytests.presentation.analytics

import android.app.Application
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class AppMetricaSender(app: Application): AnalyticsSender {

    val apiKey: String = "YOUR_APPMETRICA_API_KEY"

    init {
        val config = YandexMetricaConfig.newConfigBuilder(apiKey)
            .build()

        YandexMetrica.activate(app, config)
        YandexMetrica.enableActivityAutoTracking(app)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        YandexMetrica.reportEvent(event.action, event.params)
    }

}
