package de.seltezo.restant.data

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
         * Only customName is shown; without it the result is "" even when nameResId or label is
         * set.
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
        fun getDisplayName(): String =
            customName ?: ""
    }

    /**
     * The code is the key kept in a FoodItem's allergene, and label repeats it.
     */
    val DEFAULT_ALLERGENS: List<Allergen> = listOf(
        Allergen("A", "A", 2131689513),
        Allergen("B", "B", 2131689514),
        Allergen("C", "C", 2131689515),
        Allergen("D", "D", 2131689516),
        Allergen("E", "E", 2131689517),
        Allergen("F", "F", 2131689518),
        Allergen("G", "G", 2131689519),
        Allergen("H", "H", 2131689520),
        Allergen("I", "I", 2131689521),
        Allergen("J", "J", 2131689522),
        Allergen("K", "K", 2131689523),
        Allergen("L", "L", 2131689524),
        Allergen("M", "M", 2131689525),
        Allergen("N", "N", 2131689526),
    )

    /**
     * The code is the key kept in a FoodItem's zusatzstoffe, and label is the German text. Codes
     * run "1" to "14".
     */
    val DEFAULT_ADDITIVES: List<Additive> = listOf(
        Additive("1", "mit Farbstoff", 2131689499),
        Additive("2", "mit Konservierungsstoff", 2131689505),
        Additive("3", "mit Antioxidationsmittel", 2131689506),
        Additive("4", "mit Geschmacksverst\u00e4rker", 2131689507),
        Additive("5", "geschwefelt", 2131689508),
        Additive("6", "geschw\u00e4rzt", 2131689509),
        Additive("7", "gewachst", 2131689510),
        Additive("8", "mit Phosphat", 2131689511),
        Additive("9", "mit S\u00fc\u00dfungsmittel(n)", 2131689512),
        Additive("10", "enth\u00e4lt Phenylalaninquelle", 2131689500),
        Additive("11", "chininhaltig", 2131689501),
        Additive("12", "koffeinhaltig", 2131689502),
        Additive("13", "taurinhaltig", 2131689503),
        Additive("14", "mit Nitritp\u00f6kelsalz", 2131689504),
    )

    /**
     * Codes sort as strings, not numbers: {"2", "10", "1"} gives "1, 10, 2". An empty set gives
     * "".
     */
    fun formatListString(selected: Set<String>): String {
        if (selected.isEmpty()) return ""
        return selected.sorted().joinToString(", ")
    }
}
