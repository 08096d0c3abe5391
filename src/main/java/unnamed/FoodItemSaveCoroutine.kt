/*
 * Saves a food suggestion: the query is normalized into a name, looked up through the repository's
 * FoodItemDao, and then either updated with new usage data or inserted as a new FoodItem.
 * invokeSuspend is a hand-built state machine whose label marks the pending DAO call: 1 for the
 * lookup, 2 for the usage update, 3 for the insert. gson and spilled keep the Gson instance and
 * the name across the lookup suspension and are cleared before the final call, since the resumes
 * at labels 2 and 3 only check the result and finish.
 */
package unnamed

import com.google.gson.Gson
import de.seltezo.restant.data.FoodItem
import de.seltezo.restant.data.FoodItemDao
import java.io.Serializable

/**
 * Zusammengefasster Coroutine-Block; [variant] 0 speichert bzw. zählt einen FoodItem-Eintrag,
 * [variant] 1 führt einen Block wiederholt im Lebenszyklus aus.
 */
class FoodItemSaveCoroutine : SuspendLambda, BinaryFunction {
    /**
     * Set only while the lookup is pending, so the same Gson instance serializes the lists on
     * resume.
     */
    @JvmField
    var gson: Any? = null

    /**
     * 0 initially, 1 after the lookup started, 2 after incrementUsage, 3 after insert; other
     * values are rejected.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the normalized name while the lookup is suspended; null afterwards.
     */
    @JvmField
    var spilled: Serializable? = null

    /**
     * Always 0 with the shown constructor; invokeSuspend runs the same body for any value.
     */
    @JvmField
    val variant: Int

    /**
     * Cast to SuggestionRepository; its foodItemDao serves all three DAO calls.
     */
    @JvmField
    val repository: Any?

    @JvmField
    val ingredients: Any?

    @JvmField
    val tags: Any?

    @JvmField
    var query: Serializable? = null

    /**
     * query is kept raw here; normalization happens on the first invokeSuspend step.
     */
    constructor(
        repository: SuggestionRepository,
        query: String,
        ingredients: List<*>,
        tags: List<*>,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        variant = 0
        this.repository = repository
        this.query = query
        this.ingredients = ingredients
        this.tags = tags
    }


    /**
     * Ignores value and copies repository, query, ingredients and tags into a new instance
     * starting at label 0.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        when (variant) {
            else -> return FoodItemSaveCoroutine(
                repository as SuggestionRepository,
                query as String,
                ingredients as List<*>,
                tags as List<*>,
                completion
            )
        }
    }

    /**
     * Both branches start a fresh copy and return what its first invokeSuspend step returns,
     * either COROUTINE_SUSPENDED or the unit value.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val continuation = completion as ContinuationHandle
        when (variant) {
            0 -> return (create(input, continuation) as FoodItemSaveCoroutine).invokeSuspend(unit)
            else -> return (create(input, continuation) as FoodItemSaveCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant) {
            else -> {
                val repository = this.repository as SuggestionRepository
                val label = this.label
                val gson: Gson
                val name: String
                val existing: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Labels 2 and 3 are resumes after the final write; a failure from it is
                        // thrown, otherwise the coroutine finishes with the unit value.
                        if (label != 2 && label != 3) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    // Resume after the lookup: Gson and name come back from the fields and the DAO
                    // result becomes existing.
                    gson = this.gson as Gson
                    name = spilled as String
                    CoroutineSupport.throwOnFailure(result)
                    existing = result
                } else {
                    // The query is trimmed before splitting, so outer whitespace does not enter
                    // the name.
                    CoroutineSupport.throwOnFailure(result)
                    // Namen aus den durch Leerzeichen getrennten Teilen neu zusammensetzen
                    name = CollectionUtils.joinToString(
                        StringUtils.split(StringUtils.trim(query as String).toString(), arrayOf(" ")),
                        " ",
                        null,
                        null,
                        LazyMode(2),
                        30
                    )
                    gson = Gson()
                    val dao = repository.foodItemDao
                    // name and gson are stored before the call so that a suspended lookup can be
                    // resumed at label 1.
                    spilled = name
                    this.gson = gson
                    this.label = 1
                    existing = FoodItemCalls.getByName(dao, name, this)
                    // If getByName returns directly, its value is used without suspending.
                    if (existing === suspended) {
                        return suspended
                    }
                }
                // A null result means no entry has this name.
                val item = existing as FoodItem?
                val dao = repository.foodItemDao
                // Prüfen, ob der Eintrag existiert
                if (item != null) {
                    // Aktualisieren
                    val ingredientsJson = gson.toJson(ingredients)
                    // Both lists are stored as JSON strings, together with the current time in
                    // milliseconds.
                    val tagsJson = gson.toJson(tags)
                    // References are dropped because the label-2 resume only checks for failure.
                    spilled = null
                    this.gson = null
                    this.label = 2
                    if (FoodItemCalls.incrementUsage(dao, name, ingredientsJson, tagsJson, System.currentTimeMillis(), this) === suspended) {
                        return suspended
                    }
                } else {
                    // Einfügen
                    @Suppress("UNCHECKED_CAST")
                    val newItem = FoodItem(
                        name,
                        allergene = ingredients as List<String>,
                        zusatzstoffe = tags as List<String>
                    )
                    // The lists go into the new item directly, with no JSON conversion; state is
                    // cleared as on the update path.
                    spilled = null
                    this.gson = null
                    this.label = 3
                    if (FoodItemCalls.insert(dao, newItem, this) === suspended) {
                        return suspended
                    }
                }
                // Reached when the update or insert completes without suspending.
                return unit
            }
        }
    }
}
