/*
 * Shows Google Mobile Ads banners and interstitials. The banner is a Compose wrapper around AdView
 * that requests an ad when the view is created. Interstitials pass through one cached field:
 * loadInterstitialAd fills it asynchronously, and showInterstitialAd consumes it.
 * showInterstitialAd calls onComplete when the ad is dismissed, fails to show, is missing, or the
 * context is not an Activity. Calling loadInterstitialAd ahead of time makes a later show more
 * likely to find an ad ready.
 */
package com.lormetro.poetry.turab.spinsher.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobAdsManager() {

    companion object {
        private const val BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID"
        private const val INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    }

    /**
     * Null means no ad is ready. It is set by the load callback and cleared once an ad is shown or
     * fails.
     */
    private var interstitialAd: InterstitialAd? = null

    @Composable
    fun AdmobBanner(
        modifier: Modifier = Modifier,
        adUnitId: String = BANNER_AD_UNIT_ID,
        size: AdSize = AdSize.BANNER
    ) {
        // The factory runs once when the view is created, so recomposition does not request a new
        // ad.
        AndroidView(
            modifier = modifier.fillMaxWidth(),
            factory = { context ->
                AdView(context).apply {
                    setAdSize(size)
                    this.adUnitId = adUnitId
                    loadAd(AdRequest.Builder().build())
                }
            }
        )
    }

    /**
     * Returns at once and fills the field later in a callback. A show before that callback takes
     * the not-loaded branch.
     */
    fun loadInterstitialAd(context: Context, adUnitId: String = INTERSTITIAL_AD_UNIT_ID) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("AdmobHelper", "Interstitial ad failed to load: ${adError.message}")
                    // Clearing the field sends the next show to the not-loaded branch, which
                    // retries the load.
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            }
        )
    }

    fun showInterstitialAd(context: Context, onComplete: () -> Unit) {
        if (interstitialAd != null) {
            // show needs an Activity. Any other context skips the ad, but the caller's flow still
            // continues.
            if (context is Activity) {
                // The callback is attached before show so this showing's events reach it.
                interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                        onComplete()
                        // Reloading here means the next show can find an ad ready.
                        loadInterstitialAd(context)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("AdmobHelper", "Interstitial ad failed to show: ${adError.message}")
                        interstitialAd = null
                        onComplete()
                        loadInterstitialAd(context)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Clearing the field on display stops a second show call from reusing this
                        // ad.
                        interstitialAd = null
                    }
                }
                interstitialAd?.show(context)
            } else {
                Log.e("AdmobHelper", "Context is not an Activity")
                onComplete()
            }
        } else {
            Log.e("AdmobHelper", "Interstitial ad is not loaded yet")
            // onComplete runs before the load is requested, so the caller does not wait for an ad.
            onComplete()
            loadInterstitialAd(context)
        }
    }

}
