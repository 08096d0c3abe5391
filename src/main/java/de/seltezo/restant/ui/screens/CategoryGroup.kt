package de.seltezo.restant.ui.screens

// ── Grouping: category → name groups ─────────────────────────────────

internal data class CategoryGroup(
    val category: String,
    val emoji: String,
    val groups: List<NameGroup>
)
