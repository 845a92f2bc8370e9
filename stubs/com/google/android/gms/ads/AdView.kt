// Stand-in for the AdMob SDK's banner AdView: a plain view that keeps the request it is asked to load.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var request: AdRequest? = null
        private set

    fun loadAd(request: AdRequest) {
        this.request = request
        Log.i("AdView", "banner request loaded")
    }
}
