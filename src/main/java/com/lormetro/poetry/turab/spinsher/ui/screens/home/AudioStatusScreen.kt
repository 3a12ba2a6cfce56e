/*
 * Shows a scrollable list of audio URL strings taken from a view model and lets the user pick one
 * to play. Both the list and the loading status come from state flows, so the screen redraws
 * whenever either changes. Tapping an entry tells the view model which item is selected, then
 * calls the navigation callback. A footer row after the entries shows the paging state, with a
 * button to load more, a retry button, a spinner or a final "no more data" note.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lormetro.poetry.turab.spinsher.util.DataLoadingState

@Composable
fun AudioStatusScreen(
    viewModel: AudioStatusViewModel = hiltViewModel(),
    onGotoPlayerScreen: () -> Unit,
) {
    // collectAsState subscribes to the flow and triggers recomposition on each new list, and the
    // by delegate reads the current value.
    val audioUrls: List<String> by viewModel.audioUrisState.collectAsState()
    val audioData: DataLoadingState by viewModel.audioDataState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(

        ) {
            // Each string in the list becomes one button, and inside this lambda it is that URL
            // string.
            items(audioUrls) {

                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 6.dp),
                    contentAlignment = Alignment.TopStart,
                ) {

                    // The item is marked as selected before the callback runs, so the selection is
                    // set by the time navigation is requested.
                    TextButton(
                        onClick = {
                            viewModel.setAsSelectedMediaItem(it)
                            onGotoPlayerScreen()
                        }
                    ) {
                        Text(text = "URL:: " + it)
                    }


                }

            }
            // Footer row showing the paging state of the audio list
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Any state other than the three named here falls to the else branch, which
                    // shows only text and gives no way to fetch more.
                    when (audioData) {
                        DataLoadingState.Loaded -> {
                            ElevatedButton(
                                onClick = {
                                    viewModel.fetchMoreAudioUris()
                                },
                                content = {
                                    Text(text = "More Data")
                                }
                            )
                        }

                        // Retry makes the same fetch call as the "More Data" button.
                        DataLoadingState.Error -> {
                            ElevatedButton(
                                onClick = {
                                    viewModel.fetchMoreAudioUris()
                                },
                                content = {
                                    Text(text = "Retry")
                                }
                            )
                        }

                        DataLoadingState.Loading -> {
                            // While loading, the footer shows no button, so no further fetch can
                            // be started from here until the state changes.
                            CircularProgressIndicator()
                        }

                        else -> {
                            Text(text = "No more data")
                        }
                    }

                }
            }

        }
    }

}
