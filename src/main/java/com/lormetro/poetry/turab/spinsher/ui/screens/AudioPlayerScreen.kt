package com.lormetro.poetry.turab.spinsher.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import com.lormetro.poetry.turab.spinsher.ui.screens.home.AudioStatusViewModel
import com.lormetro.poetry.turab.spinsher.ui.screens.shared.ExoPlayerView

/**
 * Plays the URL held as selected by the injected AudioStatusViewModel; this screen keeps no
 * playback state of its own.
 */
@Composable
fun AudioPlayerScreen(
    // The activity holds it: the shared view model is cleared with the store that holds it, and
    // this route's store goes when the player closes.
    model: AudioStatusViewModel = hiltViewModel(LocalContext.current as ComponentActivity),
    onNavigateBack: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {

        ExoPlayerView(url = model.getSelectedMediaItemUrl())

    }
}
