/*
 * Two composables that each build a Media3 ExoPlayer for a URL, prepare it and show it in a
 * PlayerView hosted through AndroidView. Each releases its player when it leaves composition.
 * AudioMediaPlayer keeps the player in state and builds it in a LaunchedEffect after the first
 * composition, so the view first appears empty and the player is attached in the update lambda.
 * Build errors are logged and set a flag. ExoPlayerView builds its player during composition, so
 * the view has it from the start.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.shared

import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
fun AudioMediaPlayer(
    url: String,
    modifier: Modifier = Modifier
) {
    // Held in state so that storing the built player causes recomposition, which re-runs the
    // AndroidView update lambda.
    val player = remember { mutableStateOf<ExoPlayer?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    val hasError = remember { mutableStateOf(false) }
    val isReady = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Create and prepare the ExoPlayer once, on first composition
    LaunchedEffect(Unit) {
        if (player.value == null) {
            try {
                val exoPlayer = ExoPlayer.Builder(context).build()
                val mediaItem = MediaItem.fromUri(url)

                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.prepare()
                // Stored only after prepare succeeds, so on failure the view keeps no player.
                player.value = exoPlayer

            } catch (e: Exception) {
                Log.e("AudioMediaPlayer", "Error creating ExoPlayer:", e)
                hasError.value = true
            }
        }
    }
    // Clean up the player when the composable is disposed
    DisposableEffect(Unit) {
        onDispose {
            // Null if building failed, in which case nothing is released.
            player.value?.release()
        }
    }

    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                // Usually null here, because the effect that builds the player runs after this
                // first composition.
                this.player = player.value
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp),
        // The player is created after the view, so attach it once it is available
        update = { view ->
            view.player = player.value
        }
    )
}

@Composable
fun ExoPlayerView(url: String) {
    val context = LocalContext.current
    // Built during composition and kept across recompositions.
    val player = remember { ExoPlayer.Builder(context).build() }

    // Created from the first url and kept across recompositions.
    val mediaItem = remember {
        MediaItem.fromUri(url)
    }

    // Keyed on the remembered item, so the item is set and the player prepared once per item.
    LaunchedEffect(mediaItem) {
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }

    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                this.player = player
            }
        },
        modifier = Modifier.fillMaxWidth()
    )
}
