/*
 * Pairs a tab's display label with the composable content it shows.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home

import androidx.compose.runtime.Composable

data class TabItem(
    val label: String,
    val screen: @Composable () -> Unit
)
