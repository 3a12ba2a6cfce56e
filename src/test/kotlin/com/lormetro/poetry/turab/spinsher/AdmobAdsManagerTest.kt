/*
 * Checks AdmobAdsManager.showInterstitialAd on four paths: no ad, an ad that is dismissed, an ad
 * that fails to show, and a context that is not an Activity. Reflection plants the ad in the
 * manager's private interstitialAd field. LoadedAd stands in for a loaded ad and, when shown,
 * replays the chosen callback on whatever the manager attached. One shared counter must reach four
 * across the paths.
 */
package com.lormetro.poetry.turab.spinsher

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lormetro.poetry.turab.spinsher.ads.AdmobAdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** showInterstitialAd lets the caller go on, whatever happens to the ad. */
@RunWith(RobolectricTestRunner::class)
class AdmobAdsManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** An ad that was loaded; showing it runs [showing] with the callback the manager attached. */
    private class LoadedAd(private val showing: (FullScreenContentCallback) -> Unit) : InterstitialAd() {
        // The !! fails the test if the manager calls show() without attaching a full-screen
        // callback first.
        override fun show(activity: Activity) = showing(fullScreenContentCallback!!)
    }

    /**
     * Writes the private field by reflection, so renaming interstitialAd in AdmobAdsManager breaks
     * this helper.
     */
    private fun managerHolding(ad: InterstitialAd?) = AdmobAdsManager().also { manager ->
        AdmobAdsManager::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }.set(manager, ad)
    }

    @Test
    fun showInterstitialAdCallsOnCompleteOnEveryPath() {
        var completed = 0
        managerHolding(null).showInterstitialAd(activity) { completed++ }
        managerHolding(LoadedAd { it.onAdDismissedFullScreenContent() }).showInterstitialAd(activity) { completed++ }
        managerHolding(LoadedAd { it.onAdFailedToShowFullScreenContent(AdError(0, "failed")) }).showInterstitialAd(activity) { completed++ }
        // Given the application instead of an activity, the manager must still complete, and
        // reaching show() fails the test.
        managerHolding(LoadedAd { fail("shown without an activity") }).showInterstitialAd(RuntimeEnvironment.getApplication()) { completed++ }
        // The total is 4 with one call expected per path. It only checks the sum, so a double call
        // on one path could hide a missing call on another.
        assertEquals(4, completed)
    }
}
