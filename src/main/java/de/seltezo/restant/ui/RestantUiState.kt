/*
 * Holds one immutable snapshot of the screen's state: printer choice, the restant list and its
 * selection, form defaults, licence and email-verification status, backup results and dialog
 * flags.
 */
package de.seltezo.restant.ui

import android.bluetooth.BluetoothDevice
import de.seltezo.restant.data.Restant

/**
 * A no-argument instance is a ready start state in which the license check counts as running. A
 * data class copy replaces only the named fields. selectedIds is a Set, so selecting the same id
 * twice keeps one entry.
 */
data class RestantUiState(
    val pairedPrinters: List<BluetoothDevice> = emptyList(),
    val selectedPrinter: BluetoothDevice? = null,
    val currentFoodName: String = "",
    val lastCreated: Restant? = null,
    val lastScannedId: String? = null,
    val error: String? = null,
    val scanMessage: String? = null,
    val restants: List<Restant> = emptyList(),
    val selectedIds: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val selectedStorage: String = "TK",
    val selectedUnit: String = "Kg",
    val selectedMenge: Float = 1.0f,
    val isTrialRequested: Boolean = false,
    val isPendingEmailVerification: Boolean = false,
    val pendingEmail: String? = null,
    val updateAvailable: UpdateInfo? = null,
    val isCheckingLicense: Boolean = true,
    val cloudBackupLoading: Boolean = false,
    val cloudBackupResult: String? = null,
    val showRemovalReasonDialog: Boolean = false,
    val selectedCategory: String = "Sonstiges",
    val showPhotoDialog: Boolean = false,
    val photoTargetId: String? = null
)
