/*
 * Draws one full-width card with a gray border and fills it with PoetryCardContent. The
 * constructor holds the poetry state, view models, clipboard, context and snackbar flag, and
 * invoke passes them through with the padding it is given.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import com.lormetro.poetry.turab.spinsher.AppViewModel
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry

/**
 * Keeps every dependency in fields so that invoke only needs the padding at call time.
 */
class PoetryCardLambda(
    private val modifier: Modifier,
    private val poetry: State<Poetry?>,
    private val appViewModel: AppViewModel,
    private val poetryViewModel: PoetryViewModel,
    private val clipboardManager: ClipboardManager,
    private val context: Context,
    private val isSnackBarVisible: MutableState<Boolean>
) {
    /**
     * Being an operator, invoke lets an instance be called like a function with the padding.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Both paddings sit outside the border and add up: a top inset of 56dp becomes 60dp.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(it)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            border = BorderStroke(1.dp, Color.Gray)
        ) {
            // The poetry state goes through unread, so changes to it are read inside
            // PoetryCardContent.
            PoetryCardContent(
                poetry,
                appViewModel,
                poetryViewModel,
                clipboardManager,
                context,
                isSnackBarVisible
            )
        }
    }
}
