/*
 * Lays out a logo, the app name and a start button in a column that is centred both ways inside a
 * Scaffold. The button only calls onNavigateToHome, so where it leads and whether this screen
 * stays on the back stack are both up to the caller.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lormetro.poetry.turab.spinsher.R

/**
 * The first screen: the logo, the app's name and a button that leads home.
 */
@Composable
fun WelcomeScreen(
    onNavigateToHome: () -> Unit
) {
    // The column takes innerPadding, although this Scaffold sets no bars.
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.turab),
                contentDescription = "logo",
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape)
            )
            Text(text = stringResource(R.string.app_name), fontSize = 30.sp)
            Button(onClick = { onNavigateToHome() }) {
                Text(text = stringResource(R.string.get_started_label))
            }
        }
    }
}
