/*
 * Shows a scrolling list of images from the view model's URI list, each with a save button, and
 * ends with a footer driven by the loading state. The URIs and loading state come from the view
 * model's state flows, so each new value recomposes the list. Each row loads its image with Coil
 * and keeps the loaded drawable so its save button can hand it to the view model's storage helper
 * inside a coroutine. The footer's buttons call fetchMoreImageUris to ask the view model for more
 * URIs.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home

import android.graphics.drawable.Drawable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lormetro.poetry.turab.spinsher.R
import com.lormetro.poetry.turab.spinsher.util.DataLoadingState
import kotlinx.coroutines.launch

/**
 * The view model defaults to one supplied by Hilt, so callers can pass their own instance instead.
 */
@Composable
fun ImageStatusScreen(
    model: ImageStatusViewModel = hiltViewModel()
) {
    // Collecting as state means each new URI list recomposes the LazyColumn and shows the added
    // rows.
    val imageUris by model.imageUrisState.collectAsState()
    // The footer below chooses what to show from this value.
    val imagesData by model.imagesDataState.collectAsState()

    // The scope is tied to this composable's lifetime, so save coroutines it launches are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Captured at this level so the click lambda, which is not composable, can still pass it to
    // the save call.
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn {
            // One row per URI; no key is given, so items are tracked by list position.
            items(imageUris) {

                // Each row remembers its own drawable; it stays null until Coil reports success
                // for that row's image.
                var downloadedDrawable by remember { mutableStateOf<Drawable?>(null) }
                // Shown while the image is still loading.
                val placeholderPainter = painterResource(id = R.drawable.ic_launcher_foreground)

                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 6.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Crossfade blends from the placeholder into the loaded image, and Crop fills
                    // the full-width frame, cutting off overflow.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(it)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                2.dp,
                                Color.Gray,
                            )
                            .padding(4.dp),
                        placeholder = placeholderPainter,
                        onSuccess = {
                            downloadedDrawable = it.result.drawable
                        },
                        contentScale = ContentScale.Crop
                    )
                    // The button is drawn after the image in the same Box, so it sits on top of
                    // it, inset 10 dp from the bottom-right corner.
                    FilledTonalIconButton(
                        onClick = {
                            coroutineScope.launch {
                                // If the image has not loaded yet the drawable is null, so a tap
                                // launches a coroutine that does nothing.
                                downloadedDrawable?.let { drawable ->
                                    model.storageUtil.saveImageToMediaStore(
                                        context as android.app.Activity,
                                        drawable
                                    )
                                }
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset((-10).dp, (-10).dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Save,
                            contentDescription = "save",
                        )
                    }
                }
            }
            // A single footer item after all image rows, so it always sits at the end of the list.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Loading shows a spinner, Loaded offers more, Error offers a retry, and any
                    // other state ends the list with a message.
                    when(imagesData) {
                        DataLoadingState.Loading -> {
                            CircularProgressIndicator()
                        }
                        // Both this branch and Error call the same fetch; only the label differs.
                        DataLoadingState.Loaded -> {
                            ElevatedButton(
                                onClick = {
                                    model.fetchMoreImageUris()
                                }
                            ) {
                                Text("Load More")
                            }
                        }
                        DataLoadingState.Error -> {
                            ElevatedButton(
                                onClick = {
                                    model.fetchMoreImageUris()
                                }
                            ) {
                                Text("Try Again")
                            }
                        }
                        else -> {
                            // Reached for any DataLoadingState value not matched above, and it
                            // offers no button to fetch more.
                            Text("No more data")
                        }
                    }
                }
            }
        }
    }
}
