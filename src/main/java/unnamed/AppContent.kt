/*
 * Compose root for the activity. It picks one top-level screen from the view model's UI state and
 * licence status. For a licensed user it hosts a navigation graph with a snackbar host, an update
 * dialog and lifecycle wiring. State travels from the view model's flows through collectAsState
 * into recomposition, and user actions go back as view-model calls or as route changes through
 * NavigationCallback. Composable lambdas written as Java classes, such as ComposeLambda,
 * ScreenLambda and SnackbarMessageEffect, are run from here with the current composer.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import de.seltezo.restant.MainActivity
import de.seltezo.restant.ui.RestantTheme
import de.seltezo.restant.ui.screens.EmailVerificationPendingScreen
import de.seltezo.restant.ui.screens.LockScreen
import de.seltezo.restant.ui.screens.MainScreen
import de.seltezo.restant.ui.screens.ManageAllergensAdditivesScreen
import de.seltezo.restant.ui.screens.ManageCategoriesScreen
import de.seltezo.restant.ui.screens.MealPlanScanScreen
import de.seltezo.restant.ui.screens.MealPlanScreen
import de.seltezo.restant.ui.screens.RecoveryScreen
import de.seltezo.restant.ui.screens.RegistrationScreen
import de.seltezo.restant.ui.screens.ScanScreen
import de.seltezo.restant.ui.screens.SettingsScreen
import de.seltezo.restant.ui.screens.SplashScreen
import de.seltezo.restant.utils.OfflineValidator

/** Runs a composable lambda written as a Java class (composer, changed flags) in the current composition. */
@Composable
fun Invoke(lambda: (Any?, Any?) -> Any?) {
    // Passes the composer of the current composition and 0 as the changed bitmask, which marks no
    // argument as known to be unchanged. The lambda's return value is dropped.
    lambda(currentComposer, 0)
}

/** material3 Text with its defaults (what the Java composable classes show as plain text). */
@Composable
fun PlainText(text: String) {
    Text(text)
}

/**
 * The root of MainActivity: the splash screen while the licence is checked, then the app when
 * the licence is valid, else registration, e-mail verification or the lock screen.
 */
@Composable
fun AppContent(activity: MainActivity) {
    val viewModel = activity.viewModel
    RestantTheme {
        val uiState = viewModel.uiState.collectAsState()
        // remember keeps the flag across recompositions only. It is not saved across activity
        // recreation, so after recreation it starts again as false.
        var showRecovery by remember { mutableStateOf(false) }
        val context = LocalContext.current
        val state = uiState.value
        val checkedStatus = viewModel.licenseStatus.collectAsState().value
        // While a check is running, status is forced to null and the splash screen shows, even
        // when an earlier result has already been collected.
        val status = if (state.isCheckingLicense) null else checkedStatus
        // Branch order sets priority. For example, with checking finished, a status that is not
        // VALID, and a pending verification that has an e-mail, the verification screen shows even
        // when showRecovery is true. Recovery in turn wins over registration.
        when {
            status == null -> SplashScreen()
            status == OfflineValidator.LicenseStatus.VALID -> LicensedContent(activity, uiState)
            // pendingEmail is checked for null, so a pending flag without an address falls through
            // to the later branches.
            state.isPendingEmailVerification && state.pendingEmail != null ->
                EmailVerificationPendingScreen(state.pendingEmail, viewModel, onTrialStarted = { viewModel.checkLicense() })
            showRecovery ->
                RecoveryScreen(viewModel, onRecovered = { showRecovery = false }, onBack = { showRecovery = false })
            !state.isTrialRequested ->
                RegistrationScreen(viewModel, onRegistered = { viewModel.checkLicense() }, onLoginClick = { showRecovery = true })
            else -> LockScreen(
                status = status,
                onRetry = { viewModel.checkLicense() },
                onSecondary = { viewModel.checkLicense() },
                onTertiary = {},
                onPlanSelected = { plan -> viewModel.startCheckout(plan, context) }
            )
        }
    }
}

/**
 * Licensed app shell: a scaffold holding the snackbar host and the navigation graph, plus the
 * update dialog and the effects that react to UI state.
 */
@Composable
private fun LicensedContent(activity: MainActivity, uiState: androidx.compose.runtime.State<de.seltezo.restant.ui.RestantUiState>) {
    val viewModel = activity.viewModel
    val snackbarHostState = remember { SnackbarHostState() }
    val navController = rememberNavController()
    val lifecycleOwner = LocalLifecycleOwner.current
    val uriHandler = LocalUriHandler.current

    // The snackbar host uses the same SnackbarHostState that the message effects below post to.
    Scaffold(snackbarHost = { Invoke(ComposeLambda(snackbarHostState, 2)) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Routes come from ScreenLambda kind 3 applied to this graph builder. "main" must be
            // one of those routes, or NavHost throws while building the graph.
            NavHost(navController, startDestination = "main") {
                ScreenLambda(3, activity, navController).invoke(this)
            }
        }
    }

    // The dialog stays composed while updateAvailable is non-null. Both buttons call
    // dismissUpdate, and the confirm button then opens update.downloadUrl through the URI handler.
    val update = uiState.value.updateAvailable
    if (update != null) {
        AlertDialog(
            onDismissRequest = { viewModel.dismissUpdate() },
            text = { Invoke(ComposeLambda(update, 1)) },
            confirmButton = {
                TextButton(onClick = { viewModel.dismissUpdate(); uriHandler.openUri(update.downloadUrl) }) { Text("Aktualisieren") }
            },
            dismissButton = { TextButton(onClick = { viewModel.dismissUpdate() }) { Text("Später") } }
        )
    }

    // Keyed on the current error, so each new value cancels the running effect and starts a fresh
    // one. An equal value arriving again does not restart it.
    LaunchedEffect(uiState.value.error) { SnackbarMessageEffect(0, uiState, snackbarHostState, activity).run() }
    // Same mechanism for scanMessage, using SnackbarMessageEffect kind 1.
    LaunchedEffect(uiState.value.scanMessage) { SnackbarMessageEffect(1, uiState, snackbarHostState, activity).run() }
    // The Unit key runs the update check once each time this composable enters the composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { viewModel.checkForUpdate() }

    // The effect is rebuilt whenever the lifecycle owner changes. The anonymous owner forwards
    // only lifecycle. ScreenLambda kind 4 must return a DisposableEffectResult, or the cast throws
    // ClassCastException.
    DisposableEffect(lifecycleOwner) {
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = lifecycleOwner.lifecycle
        }
        ScreenLambda(4, owner, activity).invoke(this) as DisposableEffectResult
    }
}

/** The content of one route of the nav graph (ScreenLambda kind 3). */
@Composable
fun ScreenContent(activity: MainActivity, controller: NavHostController, index: Int) {
    // Maps a route index to its screen. Every index from 5 upward, and any negative index, reaches
    // MealPlanScreen. The numbers given to NavigationCallback differ at every call site, 0 to 10
    // here and 11 for categories, and must stay paired with their screens.
    val viewModel = activity.viewModel
    when (index) {
        0 -> MainScreen(
            viewModel,
            onScan = NavigationCallback(controller, 5),
            onSettings = NavigationCallback(controller, 6),
            onMealPlanScan = NavigationCallback(controller, 7),
            onMealPlanView = NavigationCallback(controller, 8)
        )
        1 -> ScanScreen(viewModel, onClick = NavigationCallback(controller, 0))
        2 -> SettingsScreen(
            viewModel,
            onNavigateToCancel = NavigationCallback(controller, 2),
            onNavigateToManage = NavigationCallback(controller, 3),
            onNavigateBack = NavigationCallback(controller, 4)
        )
        3 -> ManageAllergensAdditivesScreen(viewModel, onBack = NavigationCallback(controller, 1))
        4 -> MealPlanScanScreen(viewModel, onBack = NavigationCallback(controller, 9))
        else -> MealPlanScreen(viewModel, onBack = NavigationCallback(controller, 10))
    }
}

/** The categories route: its screen needs no view model. */
@Composable
fun CategoriesContent(controller: NavHostController) {
    ManageCategoriesScreen(onBack = NavigationCallback(controller, 11))
}
