package com.zenretra.psytests.presentation.analytics

/**
 * Работа с Яндекс аналитикой.
 *
 * Например: Analytics.register(AppMetricaSender(application))
 *           Analytics.sendEvent(ShowDay1Notification())
 */
object Analytics {

    /**
     * Senders are called in registration order. Registering one twice makes it report every event
     * twice.
     */
    private val senders: MutableList<AnalyticsSender> = mutableListOf()

    /**
     * Регистрация ссылки на AnalyticsSender для отправки события в аналитику
     */
    fun register(sender: AnalyticsSender) {
        senders.add(sender)
    }

    /**
     * Начать процесс отправки события в аналитику
     */
    fun sendEvent(event: AnalyticsEvent) {
        // With no senders registered the event is dropped without notice.
        senders.forEach {
            it.sendEvent(event)
        }
    }

}
