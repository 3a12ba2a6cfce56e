/*
 * Hilt application root that turns on Firebase offline persistence during construction and starts
 * the Mobile Ads SDK in onCreate.
 */
package com.lormetro.poetry.turab.spinsher

import com.google.android.gms.ads.MobileAds
import com.google.firebase.database.FirebaseDatabase
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PoetryApp : Hilt_PoetryApp() {
    init {
        // setPersistenceEnabled throws if the database was already used, and that exception is
        // ignored here.
        try {
            FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        } catch (e: Exception) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) { }
    }
}
