/*
 * Shows a screen listing favourite poem titles from FavouritesViewModel's state flow, under a
 * bordered top bar with a back arrow. Tapping a row hands that entry's poetryId to onItemClicked,
 * and the arrow calls onGoBackIconPressed, so the caller owns all navigation. The list alone is
 * laid out right-to-left.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lormetro.poetry.turab.spinsher.AppViewModel
import com.lormetro.poetry.turab.spinsher.R

/**
 * Both view models default to Hilt instances scoped to the nearest ViewModelStoreOwner, so callers
 * can pass their own instances instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavouritesScreen(
    model: FavouritesViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    onItemClicked: (Int) -> Unit,
    onGoBackIconPressed : () -> Unit
){
    // collectAsState subscribes to the flow, and reading value inside the list makes each newly
    // emitted list recompose the rows.
    val favListUiState = model.favListUiState.collectAsState()
    // The Card around the bar gives it a gray one-dp border and a small shadow, separating it from
    // the list.
    Scaffold(
        topBar = {
            Card(
                modifier = Modifier.padding(1.dp),
                shape = RectangleShape,
                elevation =  CardDefaults.cardElevation(
                    defaultElevation = 2.dp
                ),
                border = BorderStroke(1.dp, Color.Gray)
            ) {
                CenterAlignedTopAppBar(
                    title = {
                            Text(
                                text = stringResource(R.string.favourites_screen_top_app_bar_text),
                                modifier = Modifier.padding(start = 8.dp),
                            )
                    },
                    navigationIcon = {
                        IconButton(onClick = { onGoBackIconPressed.invoke() }) {
                            // The AutoMirrored arrow flips when the ambient layout direction is
                            // right-to-left, and the bar sits outside the list's RTL override.
                            Icon(
                                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    }
                )
            }
        }
    ) { innerPadding ->
        Spacer(modifier = Modifier.height(16.dp))
        // Only the list is forced right-to-left, so titles start at the right edge while the top
        // bar keeps the ambient direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // innerPadding from the Scaffold keeps the first rows from sitting under the top bar.
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // One full-width clickable row per entry; a null title shows as an empty row, and
                // an empty list shows nothing below the bar.
                items(favListUiState.value) { title ->
                    Text(
                        text = title.poetryTitle.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = { onItemClicked.invoke(title.poetryId!!) })
                            .padding(16.dp)
                    )
                }
            }
        }
    }

}
