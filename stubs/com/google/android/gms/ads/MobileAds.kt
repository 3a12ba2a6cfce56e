// Stand-in for the part of com.google.android.gms:play-services-ads that this app calls: its
// public classes (play-services-ads-api) are not served here. No ad is ever served: a banner stays
// empty and every interstitial load reports no fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete() }
    }
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize private constructor() {
    companion object {
        @JvmField
        val BANNER = AdSize()
    }
}

/** A banner that never gets an ad, so it shows nothing. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""

    fun setAdSize(size: AdSize) {}

    fun loadAd(request: AdRequest) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}
