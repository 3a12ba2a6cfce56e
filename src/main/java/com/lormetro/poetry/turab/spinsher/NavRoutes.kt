/*
 * A closed set of navigation destinations, each object carrying the string it is registered under.
 * A `when` over NavRoutes can therefore be exhaustive.
 */
package com.lormetro.poetry.turab.spinsher

sealed class NavRoutes (val route: String) {
    object WelcomeScreenRoute: NavRoutes(route = "welcome_screen_route")

    object HomeScreenRoute: NavRoutes(route = "home_screen_route")
    object FavouritesScreenRoute: NavRoutes(route = "favourites_screen_route")
    object SettingsScreenRoute: NavRoutes(route = "settings_screen_route")
    object PoetryScreenRoute: NavRoutes(route = "poetry_screen_route")
    object PlayerScreenRoute: NavRoutes(route = "player_screen_route")
}
