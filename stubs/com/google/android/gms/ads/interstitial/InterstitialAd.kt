// Stand-in for the interstitial part of com.google.android.gms:play-services-ads (see MobileAds.kt):
// a load never yields an ad and always reports no fill.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    abstract fun show(activity: Activity)

    companion object {
        private const val ERROR_CODE_NO_FILL = 3

        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // The context, unit id and request are ignored, and every load fails with no fill. The
            // real SDK can instead deliver an ad through onAdLoaded.
            Handler(Looper.getMainLooper()).post {
                loadCallback.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill."))
            }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
