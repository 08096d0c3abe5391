/*
 * Filter choices, declared in the order ALLE, KH, TK.
 */
package de.seltezo.restant.ui.screens

enum class LagerortFilter {
    ALLE, KH, TK
}
