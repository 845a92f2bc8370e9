/*
 * Base for analytics events: a required action name and optional parameters.
 */
package com.zenretra.psytests.presentation.analytics

abstract class AnalyticsEvent {

    open val params: Map<String, Any> ?= null;

    abstract val action: String
}
