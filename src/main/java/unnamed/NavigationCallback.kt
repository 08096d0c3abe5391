/*
 * Maps an integer kind to one navigation action: kinds 2, 3, 5, 6, 7 and 8 navigate to fixed route
 * strings, while 0, 1, 4, 9, 10 and any unknown kind pop the back stack.
 */
package unnamed

import androidx.navigation.NavHostController

class NavigationCallback(val controller: NavHostController, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> controller.popBackStack()
            1 -> controller.popBackStack()
            // These route strings must match the routes registered in ScreenLambda kind 3, or
            // navigation has no destination to find.
            2 -> controller.navigate("allergens")
            3 -> controller.navigate("categories")
            4 -> controller.popBackStack()
            5 -> controller.navigate("scan")
            6 -> controller.navigate("settings")
            7 -> controller.navigate("mealplan_scan")
            8 -> controller.navigate("mealplan_view")
            9 -> controller.popBackStack()
            10 -> controller.popBackStack()
            else -> controller.popBackStack()
        }
    }
}
