// Stand-in for the AdMob SDK's AdRequest: an empty request, as the app builds it.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
