/*
 * Renders a single poem. PoetryScreen asks PoetryViewModel to load the row for id and observes
 * poetryState. It passes that state, both view models, the clipboard, the context and a snackbar
 * flag to PoetryCardLambda, and the Scaffold body calls the result with its padding.
 * PoetryCardContent reads the state, copies the poem text and raises the flag. An effect in
 * PoetryScreen turns the raised flag into a snackbar and lowers it afterwards. Favourite taps go
 * to PoetryViewModel, and the heart icon reflects isFavourite of whatever row the state currently
 * holds.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lormetro.poetry.turab.spinsher.AppViewModel
import com.lormetro.poetry.turab.spinsher.R
import com.lormetro.poetry.turab.spinsher.data.local.room.Poetry

/**
 * Shows the poem with the given id; copying it shows a snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PoetryScreen(
    id: Int,
    poetryViewModel: PoetryViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit
) {
    // Keyed on id, so the load starts again only when the id changes, not on every recomposition.
    // A new id cancels the previous effect.
    LaunchedEffect(id) {
        poetryViewModel.getPoetryById(id)
    }
    // Passed down as a State rather than unwrapped here, so PoetryCardContent reads .value itself.
    val poetry = poetryViewModel.poetryState.collectAsState()
    // Remembered so the flag survives recomposition. PoetryCardContent raises it and the effect
    // below lowers it.
    val isSnackBarVisible = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // showSnackbar suspends until the snackbar goes away, and only then is the flag cleared. A
    // second copy tap while it shows sets true over true, so the key does not change and no second
    // snackbar is queued. Clearing the flag restarts the effect with false, which does nothing.
    LaunchedEffect(isSnackBarVisible.value) {
        if (isSnackBarVisible.value) {
            snackbarHostState.showSnackbar("Copied to clipboard")
            isSnackBarVisible.value = false
        }
    }

    // Rebuilt on each recomposition from the current clipboard and context locals.
    val poetryCard = PoetryCardLambda(
        Modifier,
        poetry,
        appViewModel,
        poetryViewModel,
        LocalClipboardManager.current,
        LocalContext.current,
        isSnackBarVisible
    )
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(title = {}, navigationIcon = {
                IconButton(onClick = { onNavigateBack() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_arrow_back_24),
                        contentDescription = "back button",
                    )
                }
            })
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) {
        poetryCard(it)
    }
}

/**
 * The poem's title and content, the content at the size from settings, with copy and favourite
 * buttons. The state holds null while no row has the id.
 */
@Composable
fun PoetryCardContent(
    poetry: State<Poetry?>,
    appViewModel: AppViewModel,
    poetryViewModel: PoetryViewModel,
    clipboardManager: ClipboardManager,
    context: Context,
    isSnackBarVisible: MutableState<Boolean>
) {
    // Nothing is drawn until the state holds a row, and the early return leaves the Scaffold body
    // empty.
    val item = poetry.value ?: return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = item.poetryTitle, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(
            text = item.poetryContent,
            fontSize = appViewModel.getContentSize().sp,
            textAlign = TextAlign.Center
        )
        Row {
            // Only the content goes to the clipboard, not the title. Raising the flag is what
            // makes PoetryScreen show the snackbar.
            IconButton(onClick = {
                clipboardManager.setText(AnnotatedString(item.poetryContent))
                isSnackBarVisible.value = true
            }) {
                Icon(painter = painterResource(R.drawable.copy_icon), contentDescription = "copy")
            }
            // A row with a null poetryId cannot be toggled, so the tap is then ignored.
            IconButton(onClick = { item.poetryId?.let { poetryViewModel.toggleFavourite(it) } }) {
                // The icon and its description both follow isFavourite, so each describes the
                // action the next tap performs.
                Icon(
                    imageVector = if (item.isFavourite) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
                    contentDescription = if (item.isFavourite) "remove from favourites" else "add to favourites"
                )
            }
        }
    }
}
