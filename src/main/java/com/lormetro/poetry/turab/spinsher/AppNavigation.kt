/*
 * Builds the app's navigation graph, starting at the welcome screen and wiring each screen's
 * callbacks to either push a route or pop the back stack. Routes come from NavRoutes. The poetry
 * route gets an integer id path segment, which both the home and favourites lists fill in. Screens
 * receive only lambdas, never the controller, so all movement between screens goes through this
 * function.
 */
package com.lormetro.poetry.turab.spinsher

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.lormetro.poetry.turab.spinsher.ui.screens.AudioPlayerScreen
import com.lormetro.poetry.turab.spinsher.ui.screens.FavouritesScreen
import com.lormetro.poetry.turab.spinsher.ui.screens.PoetryScreen
import com.lormetro.poetry.turab.spinsher.ui.screens.SettingsScreen
import com.lormetro.poetry.turab.spinsher.ui.screens.WelcomeScreen
import com.lormetro.poetry.turab.spinsher.ui.screens.home.HomeScreen

@Composable
fun AppNavigation() {
    // The controller is remembered so it survives recomposition, and every lambda below captures
    // this same instance.
    val navController = rememberNavController()

    NavHost(
        navController = navController, startDestination = NavRoutes.WelcomeScreenRoute.route
    ) {
        // Welcome Screen (first screen)
        composable(NavRoutes.WelcomeScreenRoute.route) {
            WelcomeScreen(
                onNavigateToHome = {
                    navController.navigate(NavRoutes.HomeScreenRoute.route) {
                        // Removing the welcome entry, itself included, means pressing back on home
                        // leaves the graph instead of returning to welcome.
                        popUpTo(NavRoutes.WelcomeScreenRoute.route) {
                            inclusive = true
                        }
                    }
                }
            )
        }

        composable(NavRoutes.HomeScreenRoute.route) {
            HomeScreen(onItemClicked = { id ->
                navController.navigate(route = NavRoutes.PoetryScreenRoute.route + "/$id")
            }, onGotoFavouriteItemsScreen = {
                navController.navigate(route = NavRoutes.FavouritesScreenRoute.route)
            }, onGotoSettingsScreenClicked = {
                navController.navigate(route = NavRoutes.SettingsScreenRoute.route)
            }, onGotoPlayerScreen = {
                navController.navigate(route = NavRoutes.PlayerScreenRoute.route)
            })
        }

        composable(NavRoutes.PlayerScreenRoute.route) {
            // Popping returns to whichever entry sits below, which is home here, since only home
            // opens the player.
            AudioPlayerScreen(onNavigateBack = { navController.popBackStack() })
        }

        composable(
            NavRoutes.PoetryScreenRoute.route + "/{id}", arguments = listOf(navArgument("id") {
                type = NavType.IntType
            })
        ) { navBackStackEntry ->
            val id = navBackStackEntry.arguments?.getInt("id") ?: -1
            PoetryScreen(
                id = id,
                onNavigateBack = {
                    navController.popBackStack()
                })
        }

        composable(NavRoutes.SettingsScreenRoute.route) {
            SettingsScreen(onBackIconPressed = { navController.popBackStack() })
        }

        composable(NavRoutes.FavouritesScreenRoute.route) {
            FavouritesScreen(
                onItemClicked = { id ->
                    navController.navigate(route = NavRoutes.PoetryScreenRoute.route + "/$id")
                }, onGoBackIconPressed = { navController.popBackStack() })
        }
    }
}
