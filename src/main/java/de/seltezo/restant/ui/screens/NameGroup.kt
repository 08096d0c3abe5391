/*
 * Pairs a name with its Restant items; as a data class, equality compares both fields.
 */
package de.seltezo.restant.ui.screens

import de.seltezo.restant.data.Restant

data class NameGroup(
    val name: String,
    val items: List<Restant>
)
