/*
 * Enumerates four filter states in order: ALLE, FRISCH, BALD, ABGELAUFEN.
 */
package de.seltezo.restant.ui.screens

enum class StatusFilter {
    ALLE, FRISCH, BALD, ABGELAUFEN
}
