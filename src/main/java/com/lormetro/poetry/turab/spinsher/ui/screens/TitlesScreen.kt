/*
 * Shows a right-to-left scrolling list of titles collected from TitlesViewModel, and on a tap
 * hands the context to the app view model's ad manager for an interstitial ad before passing the
 * title's poetry id to the caller.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import com.lormetro.poetry.turab.spinsher.AppViewModel

@Composable
fun TitlesScreen(
    viewModel: TitlesViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    onItemClicked: (Int) -> Unit
) {
    // Recomposes each time titlesState emits; an empty list renders no rows.
    val titles by viewModel.titlesState.collectAsState()
    val context = LocalContext.current
    // Forces right-to-left layout for the list whatever the device locale is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyColumn {
            itemsIndexed(titles) { index, title ->
                TitleItem(
                    title = title,
                    onClick = {
                        // Show an interstitial ad before opening the selected poem
                        appViewModel.admobAdsManager.showInterstitialAd(context) {
                            // Runs only from the ad manager's completion lambda; a null poetryId
                            // throws NullPointerException here.
                            onItemClicked(title.poetryId!!)
                        }
                    }
                )
            }
        }
    }
}
