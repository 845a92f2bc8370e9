package com.zenretra.psytests.presentation.analytics

/**
 * Implemented by destinations that Analytics.sendEvent forwards every event to.
 */
interface AnalyticsSender {

    fun sendEvent(event: AnalyticsEvent)
}
