/*
 * Dispatches on kind to one of several unrelated actions, casting first, second and arg to the
 * types each branch expects, so passing arguments that do not fit the kind fails with
 * ClassCastException. DisposableEffect branches return a disposable result, kind 3 registers
 * navigation routes, some branches delegate to UI helpers and return their result, and the rest
 * write through the DatabaseConnection passed as arg and return Unit.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import de.seltezo.restant.MainActivity
import de.seltezo.restant.data.FoodItem
import de.seltezo.restant.data.MealPlanEntry
import de.seltezo.restant.data.Restant
import de.seltezo.restant.ui.RestantViewModel
import de.seltezo.restant.ui.components.onQueryChanged
import de.seltezo.restant.ui.screens.onDisposeMealScan
import de.seltezo.restant.ui.screens.openPrivacyLink
import de.seltezo.restant.ui.screens.toggleRestantSelection
import java.util.concurrent.ExecutorService
import androidx.lifecycle.LifecycleOwner

class ScreenLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            4 -> {
                val owner = first as LifecycleOwner
                val activity = second as MainActivity
                val scope = arg as DisposableEffectScope
                val d = ObserverCallback(activity, 0)
                // The observer is added before returning, and the returned
                // LifecycleObserverDisposable is built from the same owner and observer, so the
                // effect's dispose step can refer to exactly this registration.
                owner.lifecycle.addObserver(d)
                return LifecycleObserverDisposable(owner, d)
            }
            7 -> {
                return onDisposeMealScan(first as ExecutorService, second as RestantViewModel, arg as DisposableEffectScope)
            }
            0 -> {
                return onQueryChanged(first as (String) -> Unit, second as MutableState<Boolean>, arg as String)
            }
            // Registers seven routes: six render ScreenContent with screen indexes 0 to 5, and
            // categories uses CategoriesContent instead. NavigationCallback navigates by these
            // names, so renaming one means changing both.
            3 -> {
                val activity = first as MainActivity
                val controller = second as NavHostController
                val builder = arg as NavGraphBuilder

                builder.composable("main") { ScreenContent(activity, controller, 0) }
                builder.composable("scan") { ScreenContent(activity, controller, 1) }
                builder.composable("settings") { ScreenContent(activity, controller, 2) }
                builder.composable("categories") { CategoriesContent(controller) }
                builder.composable("allergens") { ScreenContent(activity, controller, 3) }
                builder.composable("mealplan_scan") { ScreenContent(activity, controller, 4) }
                builder.composable("mealplan_view") { ScreenContent(activity, controller, 5) }
            }
            // Kinds 5, 1 and 11 write one entity through their DAO's adapter on the given
            // connection; kinds 6 and 9 write a whole list the same way.
            5 -> {
                val dao = first as MealPlanDaoImpl
                val clause = second as MealPlanEntry
                val id = arg as DatabaseConnection
                dao.adapter.write(id, clause)
                return Unit
            }
            8 -> {
                return openPrivacyLink(first as AnnotatedString, second as UriHandler, arg as Int)
            }
            2 -> {
                return toggleRestantSelection(first as MutableFloatState, second as MutableState<Restant?>, arg as Restant)
            }
            1 -> {
                val self = first as FoodItemDaoImpl
                val clause = second as FoodItem
                val id = arg as DatabaseConnection
                self.adapter.write(id, clause)
                return Unit
            }
            6 -> {
                val dao = first as MealPlanDaoImpl
                val query = second as List<*>
                val id = arg as DatabaseConnection
                dao.adapter.writeAll(id, query)
                return Unit
            }
            11 -> {
                val self = first as RestantDaoImpl
                val clause = second as Restant
                val id = arg as DatabaseConnection
                self.adapter.write(id, clause)
                return Unit
            }
            // Binds the ids to consecutive placeholders starting at 1, so a set of three ids fills
            // indexes 1, 2 and 3; the query needs one placeholder per id, and the set's iteration
            // order decides which id goes where.
            10 -> {
                val query = first as String
                val allIds = second as Set<String>
                val id = arg as DatabaseConnection
                val stmt = id.openResource(query)
                try {
                    var j = 1
                    for (restantId in allIds) {
                        stmt.bindString(j++, restantId)
                    }
                    stmt.execute()
                } finally {
                    // Closing in finally releases the statement even when binding or execution
                    // throws.
                    stmt.close()
                }
                return Unit
            }
            9 -> {
                val dao = first as RemovedItemDaoImpl
                val query = second as List<*>
                val id = arg as DatabaseConnection
                dao.adapter.writeAll(id, query)
                return Unit
            }
            else -> {
                // Every kind not matched above, such as 12, updates one restant's category; first
                // is the category and second the id, bound in the order the SQL expects.
                val category = first as String
                val restantId = second as String
                val id = arg as DatabaseConnection
                val stmt = id.openResource("UPDATE restants SET category = ? WHERE id = ?")
                try {
                    stmt.bindString(1, category)
                    stmt.bindString(2, restantId)
                    stmt.execute()
                } finally {
                    stmt.close()
                }
                return Unit
            }
        }
        // Only kind 3 reaches here, since every other branch returns.
        return Unit
    }
}
