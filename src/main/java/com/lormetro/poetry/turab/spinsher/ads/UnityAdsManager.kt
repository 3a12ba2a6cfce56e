/*
 * Holds a Context given at construction and declares no members.
 */
package com.lormetro.poetry.turab.spinsher.ads

import android.content.Context

class UnityAdsManager(private val context: Context)
