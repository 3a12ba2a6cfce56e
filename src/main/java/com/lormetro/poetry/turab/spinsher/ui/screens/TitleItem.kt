/*
 * Draws a poem's title as full-width text that calls onClick when tapped, with a divider under it.
 * What the tap does is left to the caller.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lormetro.poetry.turab.spinsher.AppViewModel
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry

/**
 * One row of the titles list, at the titles size from settings.
 */
@Composable
fun TitleItem(
    title: Poetry,
    appViewModel: AppViewModel = hiltViewModel(),
    onClick: () -> Unit
) {
    // clickable comes before padding in the chain, so the whole padded area takes taps, not just
    // the glyphs. The size is read from getTitlesSize() each time this recomposes.
    Text(
        text = title.poetryTitle,
        fontSize = appViewModel.getTitlesSize().sp,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp)
    )
    HorizontalDivider()
}
