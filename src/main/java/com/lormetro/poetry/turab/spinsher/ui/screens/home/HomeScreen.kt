/*
 * Builds the home screen as a Compose layout: a modal navigation drawer wraps a scaffold whose top
 * bar stacks an app bar above a tab row, and whose body is a horizontal pager. One list of tab
 * items drives both the tabs and the pages. One pager state keeps them in step: swiping changes
 * the selected tab, and tapping a tab scrolls the pager. One drawer state is shared by the menu
 * button, which opens the drawer, and the drawer items, which close it. Every suspending open,
 * close or scroll runs in a coroutine scope remembered by this composable.
 */
package com.lormetro.poetry.turab.spinsher.ui.screens.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lormetro.poetry.turab.spinsher.R
import com.lormetro.poetry.turab.spinsher.ui.screens.TitlesScreen
import kotlinx.coroutines.launch

/**
 * Home screen: a modal drawer around a scaffold whose top bar holds the app bar and a tab row
 * driving a pager with a page per tab. Navigation happens only through the callbacks.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    onItemClicked: (Int) -> Unit,
    onGotoFavouriteItemsScreen: () -> Unit,
    onGotoSettingsScreenClicked: () -> Unit,
    onGotoPlayerScreen: () -> Unit,
) {
    // The list order sets both the tab index and the page index, so index 0 is the Book tab and
    // page 0 shows the titles list. Each item pairs a label, which the tab row reads, with a
    // composable lambda that the pager calls through screen(). The list is rebuilt on every
    // recomposition, so the lambdas always capture the current callbacks.
    val tabRows = listOf<TabItem>(
        TabItem("Book") {
            // Passes the item click through unchanged, so the Int that the titles list reports
            // reaches the caller as is.
            TitlesScreen(onItemClicked = onItemClicked)
        },
        TabItem("Image Poetry") { ImageStatusScreen() },
        TabItem("Audio Poetry") { AudioStatusScreen(onGotoPlayerScreen = onGotoPlayerScreen) },
    )

    // The page count is read from the same list the tabs iterate, so the pager always has as many
    // pages as there are tabs (three here, pages 0 to 2). This keeps tabRows[page] in range inside
    // the pager.
    val pagerState = rememberPagerState() { tabRows.size }

    // The drawer starts closed. Its open() and close() calls are suspending animations, so each
    // one is launched in the scope below rather than called from a click handler directly.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // The scope is tied to this composable's place in the composition, and coroutines launched in
    // it are cancelled when the screen leaves the composition.
    val scope = rememberCoroutineScope()

    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(
                modifier = Modifier.fillMaxWidth(0.8f)
            ) {
                // Drawer header: the logo, the app name, and a row with a fixed label followed by
                // the poet name, all centred horizontally.
                Column(
                    modifier = Modifier
                        .padding(NavigationDrawerItemDefaults.ItemPadding)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Modifier order matters here. The 20dp top padding sits outside the 100dp
                    // box, so the header takes 120dp of height. The clip and the grey ring apply
                    // to the full 100dp circle. The final 8dp padding then insets the cropped
                    // image to 100 - 2 × 8 = 84dp inside the ring.
                    Image(
                        painter = painterResource(R.drawable.turab),
                        contentDescription = "logo",
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .size(100.dp)
                            .clip(shape = CircleShape)
                            .border(width = 2.dp, color = Color.Gray, shape = CircleShape)
                            .padding(8.dp),
                        contentScale = ContentScale.Crop
                    )

                    Text(
                        text = stringResource(R.string.app_name),
                        fontSize = 30.sp
                    )

                    Row(
                        modifier = Modifier.padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // A hard-coded label placed before the poet name. Both texts share the
                        // 12sp bold style, so they read as one line.
                        Text(
                            text = "\u0644\u06cc\u06a9\u0648\u0627\u0644 : ",
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )

                        Text(
                            text = stringResource(R.string.poet_name),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                Divider()


                Spacer(Modifier.height(16.dp))

                // Marked as always selected because the drawer is only shown from this screen.
                // Tapping it only closes the drawer, and the current tab is kept.
                NavigationDrawerItem(
                    label = { Text(text = stringResource(R.string.drawer_item_home)) },
                    selected = true,
                    onClick = { scope.launch { drawerState.close() } },
                    icon = { Icon(Icons.Rounded.Home, contentDescription = "home") },
                    modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding)
                )

                // Here the callback runs inside the launched coroutine, before close(). The
                // drawer's closing animation therefore starts after the navigation request has
                // been made.
                NavigationDrawerItem(
                    label = { Text(text = stringResource(R.string.drawer_item_favourite)) },
                    selected = false,
                    onClick = {
                        scope.launch {
                            onGotoFavouriteItemsScreen()
                            drawerState.close()
                        }
                    },
                    icon = { Icon(Icons.Rounded.Favorite, contentDescription = "home") },
                    modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding)
                )

                // Unlike the favourites item, this callback is called directly in the click
                // handler. Only the close is launched as a coroutine.
                NavigationDrawerItem(
                    label = { Text(text = stringResource(R.string.drawer_item_settings)) },
                    selected = false,
                    onClick = {
                        onGotoSettingsScreenClicked()
                        scope.launch { drawerState.close() }
                    },
                    icon = { Icon(Icons.Rounded.Settings, contentDescription = "home") },
                    modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding)
                )

            }
        },
        drawerState = drawerState
    ) {

        // The scaffold's inner padding is passed to the pager as content padding, so each page
        // starts below the card that holds the app bar and the tabs.
        Scaffold(
            topBar = {
                Card(
                    modifier = Modifier.padding(1.dp),
                    shape = RectangleShape,
                    elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
                    border = BorderStroke(1.dp, Color.Gray)
                ) {
                    // Right-to-left direction mirrors the app bar. The navigation-icon slot, which
                    // holds the logo, moves to the right edge, and the actions slot, which holds
                    // the menu button, moves to the left.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        CenterAlignedTopAppBar(
                            title = {
                                Text(
                                    text = stringResource(R.string.app_name),
                                    fontStyle = FontStyle.Italic,
                                    fontWeight = FontWeight.Bold
                                )
                            },
                            navigationIcon = {
                                Icon(
                                    painter = painterResource(id = R.drawable.turab),
                                    contentDescription = "App Logo"
                                )
                            },
                            actions = {
                                IconButton(
                                    onClick = { scope.launch { drawerState.open() } }
                                ) {
                                    // The menu button is the only control here that opens the
                                    // drawer, through drawerState.open() launched in the shared
                                    // scope.
                                    Icon(Icons.Rounded.Menu, contentDescription = "Menu Button")
                                }
                            },
                        )
                    }

                    // The tab row gets its own right-to-left scope, so tab 0 (Book) sits at the
                    // right edge and later tabs follow leftward.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // Reading currentPage here makes the indicator follow the pager. A swipe
                        // to page 2, for example, recomposes the row with tab 2 selected, with no
                        // separate selected-tab state.
                        TabRow(selectedTabIndex = pagerState.currentPage) {
                            tabRows.forEachIndexed { index, tabRow ->
                                val isCurrentSection = pagerState.currentPage == index
                                Tab(
                                    selected = isCurrentSection,
                                    onClick = {
                                        scope.launch {
                                            // animateScrollToPage suspends until the scroll
                                            // finishes, so it runs in the scope. Once the pager
                                            // settles, currentPage updates and the tab selection
                                            // follows.
                                            pagerState.animateScrollToPage(index)
                                        }
                                    }
                                ) {
                                    Text(
                                        text = tabRow.label,
                                        fontWeight = FontWeight.Bold,
                                        style = MaterialTheme.typography.labelSmall
                                    )
                                }
                            }
                        }
                    }

                }

            },
        ) { innerPadding ->

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = innerPadding
            ) { page ->
                tabRows[page].screen()
            }
        }
    }
}
