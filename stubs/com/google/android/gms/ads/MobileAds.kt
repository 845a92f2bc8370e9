// Stand-in for the AdMob SDK's MobileAds (no ad server can be reached here): keeps the application id it is given.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log

object MobileAds {
    var applicationId: String? = null
        private set

    fun initialize(context: Context, applicationId: String) {
        this.applicationId = applicationId
        Log.i("MobileAds", "initialized for $applicationId")
    }
}
