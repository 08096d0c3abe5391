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
     * Slots are reused per variant. In variant 1, gson holds the scope, query the observer ref,
     * and spilled the job ref.
     */
    @JvmField
    var gson: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var spilled: Serializable? = null

    @JvmField
    val variant: Int

    @JvmField
    val repository: Any?

    @JvmField
    val ingredients: Any?

    @JvmField
    val tags: Any?

    @JvmField
    var query: Serializable? = null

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

    constructor(
        lifecycle: LifecycleBase,
        scope: TaskScope,
        block: BlockLambda,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        variant = 1
        repository = lifecycle
        ingredients = scope
        tags = block
    }

    /**
     * The value argument is ignored by both variants; only constructor arguments are copied.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        when (variant) {
            0 -> return FoodItemSaveCoroutine(
                repository as SuggestionRepository,
                query as String,
                ingredients as List<*>,
                tags as List<*>,
                completion
            )
            else -> return FoodItemSaveCoroutine(
                repository as LifecycleBase,
                ingredients as TaskScope,
                tags as BlockLambda,
                completion
            )
        }
    }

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
            0 -> {
                val repository = this.repository as SuggestionRepository
                val label = this.label
                val gson: Gson
                val name: String
                val existing: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    gson = this.gson as Gson
                    name = spilled as String
                    CoroutineSupport.throwOnFailure(result)
                    existing = result
                } else {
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
                    // Name and Gson are saved before suspending so the resumed call continues with
                    // them.
                    spilled = name
                    this.gson = gson
                    this.label = 1
                    existing = dao.getByName(name, this)
                    if (existing === suspended) {
                        return suspended
                    }
                }
                val item = existing as FoodItem?
                val dao = repository.foodItemDao
                // Prüfen, ob der Eintrag existiert
                if (item != null) {
                    // Aktualisieren
                    val ingredientsJson = gson.toJson(ingredients)
                    val tagsJson = gson.toJson(tags)
                    // Saved state is cleared before the final write because nothing reads it
                    // afterwards.
                    spilled = null
                    this.gson = null
                    this.label = 2
                    if (FoodItemDao.`incrementUsage$default`(dao, name, ingredientsJson, tagsJson, 0L, this, 8, null) === suspended) {
                        return suspended
                    }
                } else {
                    // Einfügen
                    @Suppress("UNCHECKED_CAST")
                    val newItem = FoodItem(
                        name,
                        ingredients = ingredients as List<String>,
                        tags = tags as List<String>
                    )
                    spilled = null
                    this.gson = null
                    this.label = 3
                    if (dao.insert(newItem, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val lifecycle = repository as LifecycleBase
                val label = this.label
                val jobRef: ValueRef
                val observerRef: ValueRef
                if (label == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    // An already destroyed lifecycle returns at once without registering an
                    // observer.
                    if ((lifecycle as LifecycleRegistryImpl).state == LifecycleState.DESTROYED) {
                        return unit
                    }
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                } else {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = query as ValueRef
                    jobRef = spilled as ValueRef
                }
                try {
                    if (label == 0) {
                        val scope = ingredients as TaskScope
                        val block = tags as BlockLambda
                        // The job and observer refs are saved before suspending so cleanup after
                        // resume can reach them.
                        spilled = jobRef
                        query = observerRef
                        gson = scope
                        this.label = 1
                        // This continuation is handed only to the observer, so the coroutine stays
                        // suspended while the observer runs the block.
                        val continuation = CancellableCont(1, CoroutineUtils.intercepted(this))
                        continuation.initCancellability()
                        // Block zwischen ON_START und ON_STOP ausführen
                        val startEvent = LifecycleEvent.ON_START
                        val stopEvent = LifecycleEvent.ON_STOP
                        val mutex = MutexLock()
                        val observer = RepeatObserver(startEvent, jobRef, scope, stopEvent, continuation, mutex, block)
                        observerRef.element = observer
                        lifecycle.addObserver(observer)
                        val outcome = continuation.getResult()
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                    }
                } catch (e: Throwable) {
                    (jobRef.element as JobHandle?)?.cancel(null)
                    val observer = observerRef.element as LifecycleObserverBase?
                    if (observer != null) {
                        lifecycle.removeObserver(observer)
                    }
                    throw e
                }
                (jobRef.element as JobHandle?)?.cancel(null)
                val observer = observerRef.element as LifecycleObserverBase?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                return unit
            }
        }
    }
}
