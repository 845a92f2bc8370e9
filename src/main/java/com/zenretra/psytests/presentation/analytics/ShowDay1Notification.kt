package com.zenretra.psytests.presentation.analytics

/**
 * Fixed-name analytics event that keeps the inherited null params.
 */
class ShowDay1Notification: AnalyticsEvent() {

    override val action: String
        get() = "show_day1_notification"

}
