package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.work.CoroutineWorker
import java.util.Locale
import kotlin.concurrent.withLock
import kotlin.coroutines.EmptyCoroutineContext

suspend fun TaskScope.collectInto(source: ChannelBackedFlow, collector: ValueCollector) {
    val channel = source.openChannel(this)
    emitFromChannel(collector, channel, true)
}

suspend fun resolveForegroundInfo(future: WorkFuture, worker: CoroutineWorker) {
    val info = worker.getForegroundInfo()
    future.settable.set(info)
}

suspend fun runScopedBlock(
    context: TaskContext,
    target: ScopedTarget,
    action: ScopedAction,
): Any? {
    return runInContext(context, ScopedBlock(target, action, null, 6))
}

suspend fun TaskScope.invokeBlock(
    block: suspend (TaskScope, ValueCollector) -> Any?,
    collector: ValueCollector,
) {
    block(this, collector)
}

suspend fun ProduceStateScope<*>.produceFromState(lifecycle: LifecycleSource, source: ValueFlow) {
    val block = ScopedBlock(source, this, null, 7)
    // Nothing is collected once the lifecycle has been destroyed
    if ((lifecycle as TrackedLifecycle).state == LifecycleStage.DESTROYED) return
    runScoped { launchUpdate(lifecycle, block) }
}

suspend fun searchFoodItems(source: FoodSuggestionSource, prefix: String): List<FoodSuggestion> {
    // Blank input returns nothing without touching the DAO or resources.
    if (prefix.isBlank()) return emptyList()
    val query = prefix.trim()

    // 1. Search user's own items
    val userItems = source.foodItemDao.searchByPrefix(query).map { item ->
        FoodSuggestion(
            name = item.name,
            isUserItem = true,
            usageCount = item.usageCount,
            allergene = item.allergene,
            zusatzstoffe = item.zusatzstoffe
        )
    }
    // Lowercased names let asset entries that match a user item, ignoring case, be dropped.
    val userItemNamesLower = userItems.map { it.name.lowercase(Locale.getDefault()) }.toSet()

    // 2. Search the bundled string array resource
    val assetItems = source.context.resources.getStringArray(2130903040)
    val assetSuggestions = assetItems.asIterable().filter { assetName ->
        assetName.startsWith(query, ignoreCase = true)
    }.filterNot { assetName ->
        // Exclude asset items if user already has a variant
        assetName.lowercase(Locale.getDefault()) in userItemNamesLower
    }.let { filtered ->
        filtered.take(15).map { assetName ->
            FoodSuggestion(
                name = assetName,
                isUserItem = false,
                usageCount = 0,
                allergene = emptyList(),
                zusatzstoffe = emptyList()
            )
        }
    }

    // 3. Merge results: user items first, then asset items
    return userItems + assetSuggestions
}

suspend fun emitSet(client: TableInvalidationClient, vararg ids: String) {
    // Duplicate ids collapse into a single entry.
    val tables = setOf(*ids)
    client.tableEvents.emit(tables)
    val registry = client.observerRegistry
    // Snapshot the registered observers under the registry lock
    val entries = registry.lock.withLock { registry.observers.values.toList() }
    for (entry in entries) {
        entry.observer
    }
}

suspend fun storeResult(holder: LoadedValueHolder, loader: ValueLoader) {
    holder.value = loader.load()
}

suspend fun TaskScope.launchUpdate(lifecycle: LifecycleSource, block: ScopedBlock) {
    val dispatcher = MainDispatcherHolder.dispatcher.immediate
    runInContext(dispatcher, LifecycleRepeatBlock(lifecycle, this, block, null))
}

suspend fun TaskScope.resumeWith(result: CompletableResult, block: suspend TaskScope.() -> Any?) {
    // Exceptions from block are caught and passed to result as a FailedOutcome instead of being
    // rethrown.
    val finishedResult = runCatching { block(this@resumeWith) }
    val error = finishedResult.exceptionOrNull()
    if (error == null) {
        result.finish(finishedResult.getOrNull())
    } else {
        result.finish(FailedOutcome(error, false))
    }
}

suspend fun ConnectionHandle.updateTriggers(tracker: TriggerTracker) {
    // Trigger changes are skipped while this connection is in a transaction, and needsSync stays
    // set for a later call.
    if (isInTransaction()) return
    val states = tracker.tableStates
    states.syncLock.withLock {
        states.syncing = true
        // Work out which tables changed between observed and unobserved
        val ops: Array<TableOp>? = states.lock.withLock {
            if (states.needsSync) {
                states.needsSync = false
                val length = states.observerCounts.size
                var changed = false
                // Example: counts [2, 0] with observed states [false, true] give [ADD, REMOVE] and
                // store [true, false].
                val result = Array(length) { index ->
                    val observed = states.observerCounts[index] > 0L
                    if (observed != states.observedStates[index]) {
                        states.observedStates[index] = observed
                        changed = true
                        if (observed) TableOp.ADD else TableOp.REMOVE
                    } else {
                        TableOp.NO_OP
                    }
                }
                // Null when no table changed, so no transaction is started.
                if (changed) result else null
            } else {
                null
            }
        }
        // syncing is cleared in finally, so a failed transaction does not leave it set.
        try {
            if (ops != null && ops.isNotEmpty()) {
                runTransaction(
                    TransactionMode.IMMEDIATE,
                    TriggerSyncBlock(ops, tracker, this@updateTriggers, null)
                )
            }
        } finally {
            states.syncing = false
        }
    }
}

suspend fun collectFiltered(constraints: ConstraintSet, key: WorkSpecRef, collector: ConstraintListener) {
    val flows: List<ValueFlow> = constraints.controllers.filter { check ->
        check.appliesTo(key)
    }.map { check ->
        // -2 is the default buffered capacity
        CallbackChannelFlow(ScopedBlock(check, null, 5), EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)
    }
    val transforms = flows.toList().toTypedArray()
    distinctFlow(CombinedFlow(transforms, 2)).collect(ForwardingCollector(4, collector, key))
}
