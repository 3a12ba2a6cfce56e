/*
 * Renders the settings screen, where the user adjusts title and content font sizes with sliders
 * and toggles dark mode with a switch. Each slider keeps its own remembered value, seeded once
 * from the view model's getter. Every slider move writes to that local state and also pushes the
 * new size to the view model. Dark mode is handled differently: the switch reads its position from
 * the view model's theme state and only asks the model to toggle. The back arrow in the top bar
 * hands control to the caller's onBackIconPressed callback.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.lormetro.poetry.turab.spinsher.AppViewModel
import com.lormetro.poetry.turab.spinsher.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    model: AppViewModel = hiltViewModel(),
    onBackIconPressed: () -> Unit
) {
    // collectAsState is called without an initial value, which compiles only for a StateFlow, so
    // this is the flow's current Boolean and recomposes on each emission; true means dark mode is
    // on.
    val themeMode by model.themeModeState.collectAsState()

    // remember has no key, so the getter is read only when the screen enters composition; later
    // changes to the stored size from elsewhere are not picked up while the screen stays shown.
    var titlesSize by remember { mutableFloatStateOf(model.getTitlesSize()) }
    var contentSize by remember { mutableFloatStateOf(model.getContentSize()) }

    // The top bar is wrapped in a square-cornered Card only to give it a 2dp shadow over the
    // scrolling area.
    Scaffold(topBar = {
        Card(
            shape = RectangleShape,
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            CenterAlignedTopAppBar(title = {
                Text(text = "Settings")
            }, navigationIcon = {
                IconButton(onClick = { onBackIconPressed() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_arrow_back_24),
                        contentDescription = "back button",
                    )
                }
            })
        }

    }) {
        // padding(it) applies the Scaffold's inner padding first, so the column starts below the
        // top bar; the extra padding follows.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(horizontal = 10.dp, vertical = 16.dp),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Font settings", modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
            Divider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Titles size",
                    fontStyle = FontStyle.Italic
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The slider reads the local state rather than the model, so the thumb moves
                    // right away; updateTitlesSize runs on every drag event, not just on release.
                    Slider(
                        value = titlesSize,
                        onValueChange = {
                            titlesSize = it
                            model.updateTitlesSize(titlesSize)
                        },
                        modifier = Modifier
                            .width(100.dp)
                            .padding(end = 16.dp),
                        valueRange = 12f..18f, steps = 6
                    )
                    // toInt truncates toward zero, so a value of about 13.71 is shown as 13.
                    Text(text = titlesSize.toInt().toString(), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }

            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Content size",
                    fontStyle = FontStyle.Italic
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Slider(
                        value = contentSize,
                        onValueChange = {
                            contentSize = it
                            model.updateContentSize(contentSize)
                        }, modifier = Modifier
                            .width(100.dp)
                            .padding(end = 16.dp),
                        valueRange = 12f..22f, steps = 10
                    )
                    // This label truncates in the same way, so about 12.91 is shown as 12.
                    Text(text = contentSize.toInt().toString(), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }

            }
            Spacer(Modifier.height(16.dp))
            Text(
                "Theme settings", modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
            Divider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Dark mode",
                    fontStyle = FontStyle.Italic
                )

                // The new value passed to onCheckedChange is ignored; switchTheme toggles the
                // mode, and the switch only flips once themeModeState emits the new value.
                Switch(
                    checked = themeMode, onCheckedChange = {
                        model.switchTheme()
                    }, modifier = Modifier.padding(end = 16.dp),
                    thumbContent = {
                    if (themeMode) {
                        Icon(
                            painter = painterResource(R.drawable.light_icon),
                            contentDescription = "switch to light mode"
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.dark_icon),
                            contentDescription = "switch to dark mode"
                        )
                    }
                })
            }
        }
    }


}
