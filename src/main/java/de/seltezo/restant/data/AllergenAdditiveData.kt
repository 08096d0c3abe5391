/*
 * Holds fixed catalogues of the allergen codes A to N and the additive codes 1 to 14, each entry
 * paired with a string resource id, plus a helper that turns a set of selected codes into one
 * display string. Allergen and Additive have the same shape and differ only in type. Callers take
 * entries from the two default lists and store or select codes. They then pass those codes to
 * formatListString for output.
 */
package de.seltezo.restant.data

import de.seltezo.restant.R

/**
 * Standard-Allergene (A–N) und Zusatzstoffe (1–14) mit ihren
 * Ressourcen-IDs für die Anzeige.
 */
object AllergenAdditiveData {

    data class Allergen(
        val code: String,
        val label: String,
        val nameResId: Int? = null,
        val customName: String? = null
    ) {
        /**
         * Returns only customName, or an empty string when it is null; neither label nor nameResId
         * is consulted here.
         */
        fun getDisplayName(): String =
            customName ?: ""
    }

    data class Additive(
        val code: String,
        val label: String,
        val nameResId: Int? = null,
        val customName: String? = null
    ) {
        /**
         * Same rule as for Allergen: only customName is used, with an empty string when it is
         * null.
         */
        fun getDisplayName(): String =
            customName ?: ""
    }

    /**
     * Each allergen uses its letter as both code and label, so the readable name lives only in the
     * resource id.
     */
    val DEFAULT_ALLERGENS: List<Allergen> = listOf(
        Allergen("A", "A", R.string.allergen_a),
        Allergen("B", "B", R.string.allergen_b),
        Allergen("C", "C", R.string.allergen_c),
        Allergen("D", "D", R.string.allergen_d),
        Allergen("E", "E", R.string.allergen_e),
        Allergen("F", "F", R.string.allergen_f),
        Allergen("G", "G", R.string.allergen_g),
        Allergen("H", "H", R.string.allergen_h),
        Allergen("I", "I", R.string.allergen_i),
        Allergen("J", "J", R.string.allergen_j),
        Allergen("K", "K", R.string.allergen_k),
        Allergen("L", "L", R.string.allergen_l),
        Allergen("M", "M", R.string.allergen_m),
        Allergen("N", "N", R.string.allergen_n),
    )

    /**
     * Here the code is the number as a string and the label carries the German wording.
     */
    val DEFAULT_ADDITIVES: List<Additive> = listOf(
        Additive("1", "mit Farbstoff", R.string.additive_1),
        Additive("2", "mit Konservierungsstoff", R.string.additive_2),
        Additive("3", "mit Antioxidationsmittel", R.string.additive_3),
        Additive("4", "mit Geschmacksverst\u00e4rker", R.string.additive_4),
        Additive("5", "geschwefelt", R.string.additive_5),
        Additive("6", "geschw\u00e4rzt", R.string.additive_6),
        Additive("7", "gewachst", R.string.additive_7),
        Additive("8", "mit Phosphat", R.string.additive_8),
        Additive("9", "mit S\u00fc\u00dfungsmittel(n)", R.string.additive_9),
        Additive("10", "enth\u00e4lt Phenylalaninquelle", R.string.additive_10),
        Additive("11", "chininhaltig", R.string.additive_11),
        Additive("12", "koffeinhaltig", R.string.additive_12),
        Additive("13", "taurinhaltig", R.string.additive_13),
        Additive("14", "mit Nitritp\u00f6kelsalz", R.string.additive_14),
    )

    /**
     * Codes are sorted as strings, not numbers, so {"2", "10", "1"} becomes "1, 10, 2"; an empty
     * set gives an empty string.
     */
    fun formatListString(selected: Set<String>): String {
        if (selected.isEmpty()) return ""
        return selected.sorted().joinToString(", ")
    }
}
