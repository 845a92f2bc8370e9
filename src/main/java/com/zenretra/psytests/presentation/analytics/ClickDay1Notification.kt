package com.zenretra.psytests.presentation.analytics

/**
 * Analytics event with a fixed action name and no parameters.
 */
class ClickDay1Notification: AnalyticsEvent() {

    override val action: String
        get() = "click_day1_notification"

}
