/*
 * Only holds the licence status enum; no checks happen here.
 */
package de.seltezo.restant.utils

/** The states the stored licence can be in (LicenseValidator.getLicenseStatus). */
object OfflineValidator {
    enum class LicenseStatus {
        VALID, EXPIRED, BLOCKED_TIME_CHEAT, BLOCKED_OFFLINE_LIMIT
    }
}
