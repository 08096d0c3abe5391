package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import java.io.Serializable

/**
 * Zusammengefasster Coroutine-Block; [variant] wählt den jeweiligen Ablauf
 * (0 = Daten über einen Bluetooth-Socket senden).
 */
class BluetoothSendCoroutine : SuspendLambda, BinaryFunction {
    /**
     * Holds the resume point of the running variant. 0 means first entry, and a value the variant
     * does not expect leads to the illegal-state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed per instance. It selects both the fields create() copies and the branch invokeSuspend
     * runs.
     */
    @JvmField
    val variant: Int

    /**
     * device, connector, data and spilled are untyped slots whose meaning depends on variant. For
     * variant 3, spilled holds the start policy and device the upstream flow, so create() casts
     * must match the constructor that filled them.
     */
    @JvmField
    var device: Any? = null

    @JvmField
    val connector: Any?

    @JvmField
    val data: Any?

    @JvmField
    var spilled: Any? = null

    /**
     * This constructor always yields variant 3. The policy goes into spilled because variant 3
     * reads it from there.
     */
    constructor(
        policy: StartPolicy,
        upstream: ValueFlow,
        state: MutableFlowState,
        initial: Float?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        variant = 3
        spilled = policy
        device = upstream
        connector = state
        data = initial
    }

    /**
     * Used for variants 1 and 4. device stays null here, and variant 1 receives it later through
     * create().
     */
    constructor(connector: Any?, data: Any?, completion: ContinuationHandle?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.connector = connector
        this.data = data
    }

    constructor(
        device: Any?,
        connector: Any?,
        data: Serializable?,
        completion: ContinuationHandle?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.device = device
        this.connector = connector
        this.data = data
    }

    /**
     * Each invocation gets a fresh instance, so label and spilled are never shared between runs.
     * Variants 1, 2, 5 and 6 store value in device or spilled; variants 0, 3 and 4 ignore it.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        when (variant) {
            0 -> return BluetoothSendCoroutine(
                device as BluetoothDevice,
                connector as BluetoothConnector,
                data as String,
                completion,
                0
            )
            1 -> {
                val copy = BluetoothSendCoroutine(connector as ValueRef, data as ValueCollector, completion, 1)
                copy.device = value
                return copy
            }
            2 -> {
                val copy = BluetoothSendCoroutine(
                    device as ValueFlow,
                    connector as MutableFlowState,
                    data as Float?,
                    completion,
                    2
                )
                copy.spilled = value
                return copy
            }
            3 -> return BluetoothSendCoroutine(
                spilled as StartPolicy,
                device as ValueFlow,
                connector as MutableFlowState,
                data as Float?,
                completion
            )
            4 -> return BluetoothSendCoroutine(connector as MutexLock, data as BlockLambda, completion, 4)
            5 -> {
                val copy = BluetoothSendCoroutine(
                    device as DatabaseBase,
                    connector as CancellableCont,
                    data as BlockLambda,
                    completion,
                    5
                )
                copy.spilled = value
                return copy
            }
            else -> {
                // Any variant above 5 is rebuilt as variant 6, and the value passed in becomes the
                // collector read from spilled.
                @Suppress("UNCHECKED_CAST")
                val copy = BluetoothSendCoroutine(
                    device as ChangeTracker,
                    connector as IntArray,
                    data as Array<String>,
                    completion,
                    6
                )
                copy.spilled = value
                return copy
            }
        }
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0, 1, 2, 3, 4, 5 ->
                return (create(input, completion as ContinuationHandle) as BluetoothSendCoroutine).invokeSuspend(unit)
            else -> {
                (create(input, completion as ContinuationHandle) as BluetoothSendCoroutine).invokeSuspend(unit)
                // Variant 6 always reports suspended, whatever invokeSuspend returned, because its
                // change collection only ends by throwing.
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Label 0 is the first entry and label 1 is the resume after the timed connect.
                val label = this.label
                val socketRef: ValueRef
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    socketRef = spilled as ValueRef
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The ref exists before connecting so both catch blocks can close a socket
                    // even when connect fails or times out.
                    socketRef = ValueRef()
                }
                try {
                    try {
                        if (label != 0) {
                            // On resume, a failed or timed-out connect rethrows here and is turned
                            // into a FailureResult below.
                            CoroutineSupport.throwOnFailure(result)
                        } else {
                            // Client-Socket anlegen; der folgende Block läuft mit 10 s Zeitlimit
                            socketRef.element = (device as BluetoothDevice)
                                .createRfcommSocketToServiceRecord((connector as BluetoothConnector).SPP_UUID)
                            val connect = SuspendBlock(socketRef, null)
                            // Storing the ref before setting label 1 lets the resumed call find
                            // the same socket.
                            spilled = socketRef
                            this.label = 1
                            if (CoroutineUtils.withTimeout(10000L, connect, this) === suspended) {
                                return suspended
                            }
                        }
                        // Daten senden
                        val outputStream = (socketRef.element as BluetoothSocket).outputStream
                        // UTF-8 encoding, so a character such as "ä" is written as two bytes.
                        val messageBytes = (data as String).toByteArray(TextCharsets.UTF_8)
                        outputStream.write(messageBytes)
                        outputStream.flush()
                    } catch (e: Exception) {
                        // Fehler beim Senden / Verbinden als Ergebnis zurückgeben
                        e.printStackTrace()
                        // Exceptions become the returned value instead of propagating. Only
                        // non-Exception throwables reach the outer catch.
                        unit = FailureResult(e)
                    }
                } catch (e: Throwable) {
                    // Closes the socket before rethrowing, so a Throwable that escapes the inner
                    // catch does not leave it open.
                    try {
                        (socketRef.element as BluetoothSocket?)?.close()
                    } catch (ignored: Exception) {
                        // Fehler beim Schließen werden ignoriert
                    }
                    throw e
                }
                // Socket immer schließen, um Ressourcen freizugeben
                try {
                    (socketRef.element as BluetoothSocket?)?.close()
                } catch (ignored: Exception) {
                    // Fehler beim Schließen werden ignoriert
                }
                // The result is always wrapped: Unit on success, or the FailureResult on error.
                return ResultWrapper(unit)
            }
            1 -> {
                val label = this.label
                val lastValue: ValueRef
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    lastValue = spilled as ValueRef
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The ref in connector keeps the last successful value across calls.
                    val outcome = (device as ChannelOutcome).value
                    lastValue = connector as ValueRef
                    // A successful outcome only records its value and returns; nothing is emitted
                    // on this path.
                    val failed = outcome is FailedOutcome
                    if (!failed) {
                        lastValue.element = outcome
                    }
                    val collector = data as ValueCollector
                    if (!failed) {
                        return unit
                    }
                    val closed = if (outcome is ClosedOutcome) outcome else null
                    val cause = closed?.cause
                    if (cause != null) {
                        // A close with a cause rethrows without emitting the pending value.
                        throw cause
                    }
                    // beim Schließen des Kanals den zuletzt gemerkten Wert noch ausgeben
                    val pending = lastValue.element
                    if (pending != null) {
                        // NULL_VALUE marks a stored null and is turned back into null before
                        // emitting.
                        val value = if (pending !== CoroutineSupport.NULL_VALUE) pending else null
                        device = outcome
                        spilled = lastValue
                        this.label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Marks the ref DONE after the pending value was emitted or none existed.
                lastValue.element = CoroutineSupport.DONE
                return unit
            }
            2 -> {
                val state = connector as MutableFlowState
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Ordinal 0 starts collecting upstream into the state, ordinal 2 resets it to
                    // the initial value, and any other ordinal does nothing.
                    val ordinal = (spilled as ShareCommand).ordinal
                    if (ordinal == 0) {
                        val upstream = device as ValueFlow
                        this.label = 1
                        if (upstream.collect(state, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    if (ordinal != 2) {
                        return unit
                    }
                    val initial: Any? = data as Float?
                    if (initial !== FlowSymbols.NO_VALUE) {
                        state.assign(initial)
                        return unit
                    }
                    UnsupportedOperations.fail("MutableStateFlow.resetReplayCache is not supported")
                }
                return null
            }
            3 -> {
                val upstream = device as ValueFlow
                val state = connector as MutableFlowState
                val label = this.label
                // Label 1 is the eager collect, 2 is the wait for the first subscriber, 3 is the
                // collect after that wait, and 4 is the collectLatest over commands. Label 2 falls
                // through to start collecting.
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val policy = spilled as StartPolicy
                    if (policy === StartPolicies.EAGER) {
                        this.label = 1
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (policy !== StartPolicies.LAZY) {
                        // Befehle der Startstrategie abhängig von der Abonnentenzahl verarbeiten
                        val subscriptions = state.subscriptionCount()
                        val commands = CommandBlock(policy, null)
                        val defaultBuffer = FlowDefaults.DEFAULT_BUFFER
                        val overflow = OverflowPolicy.SUSPEND
                        val context = EmptyContext.INSTANCE
                        // Each distinct command is handled by a variant-2 instance. collectLatest
                        // cancels the handler for the previous command when a new one arrives.
                        val commandFlow = CommandChannelFlow(commands, subscriptions, context, -2, overflow)
                        val filter = SuspendBlock(2, null)
                        val distinctCommands = FlowOps.distinctUntilChanged(
                            FlowOps.distinctUntilChanged(FilteredFlow(commandFlow, filter, 0))
                        )
                        val initial = data as Float?
                        val handler = BluetoothSendCoroutine(upstream, state, initial, null, 2)
                        this.label = 4
                        if (FlowOps.collectLatest(distinctCommands, handler, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // erst beim ersten Abonnenten starten
                    val subscriptions = state.subscriptionCount()
                    val predicate = PredicateBlock(2, null)
                    this.label = 2
                    // The lazy policy suspends until the subscription count satisfies the
                    // predicate, then continues at label 3.
                    if (FlowOps.first(subscriptions, predicate, this) === suspended) {
                        return suspended
                    }
                }
                this.label = 3
                if (upstream.collect(state, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Runs the block while holding the mutex. Once the lock is held, every path unlocks
            // it. Label 1 resumes after locking and label 2 after the scoped block.
            4 -> {
                val label = this.label
                val lock: LockBase
                if (label == 2) {
                    lock = spilled as LockBase
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resume still releases the lock before it
                        // propagates.
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val block: BlockLambda
                    if (label != 0) {
                        if (label != 1) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        block = device as BlockLambda
                        lock = spilled as LockBase
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        val mutex = connector as MutexLock
                        block = data as BlockLambda
                        // Mutex and block are saved before suspending on lock so the resumed call
                        // can read them.
                        spilled = mutex
                        device = block
                        this.label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    val outcome: Any?
                    try {
                        val scoped = BlockLambda(block, null, 11)
                        spilled = lock
                        // The block is no longer needed once it is wrapped, so device is cleared.
                        device = null
                        this.label = 2
                        outcome = ScopeBuilders.coroutineScope(scoped, this)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                lock.unlock(null)
                return unit
            }
            5 -> {
                val label = this.label
                val continuation: ContinuationHandle
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = spilled as ContinuationHandle
                    CoroutineSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Transaktionskontext aus dem aktuellen Dispatcher aufbauen
                    val element = (spilled as TaskScope).coroutineContext.get(InterceptorKeys.KEY)
                    val dispatcher = element as DispatcherBase
                    val database = device as DatabaseBase
                    // Binds the database's transaction context to this dispatcher for the block's
                    // duration.
                    val context = dispatcher.plus(TransactionElement(dispatcher))
                    val transactionContext = database.suspendingTransactionContext
                    val fullContext = context.plus(ThreadLocalElement(context, transactionContext))
                    continuation = connector as CancellableCont
                    val block = data as BlockLambda
                    spilled = continuation
                    this.label = 1
                    outcome = ScopeBuilders.withContext(fullContext, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The block's result is handed to the waiting continuation. A failure throws
                // before this, so the continuation is not resumed here.
                continuation.resumeWith(outcome)
                return unit
            }
            else -> {
                val tableIds = connector as IntArray
                val tracker = device as ChangeTracker
                val label = this.label
                val collector: ValueCollector
                var syncContext: Any? = null
                var syncNeeded = false
                // Label 1 resumes after the transaction context is obtained, 2 after the sync, and
                // 3 during the endless event collection.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                CoroutineSupport.throwOnFailure(result)
                                // Label 3 is only expected to resume with a failure; a normal
                                // resume still throws.
                                throw UnreachableException(0)
                            } catch (e: Throwable) {
                                // The tables are unregistered whenever the collection ends by
                                // throwing, including cancellation.
                                tracker.observedTables.onRemoved(tableIds)
                                throw e
                            }
                        }
                        collector = spilled as ValueCollector
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        collector = spilled as ValueCollector
                        CoroutineSupport.throwOnFailure(result)
                        syncContext = result
                        syncNeeded = true
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    collector = spilled as ValueCollector
                    // The sync runs only when onAdded returns true; otherwise collection starts
                    // directly.
                    if (tracker.observedTables.onAdded(tableIds)) {
                        val database = tracker.database
                        spilled = collector
                        this.label = 1
                        syncContext = DatabaseContexts.transactionContext(database, false, this)
                        if (syncContext === suspended) {
                            return suspended
                        }
                        syncNeeded = true
                    }
                }
                if (syncNeeded) {
                    val sync = TrackerSyncBlock(tracker, null, 2)
                    spilled = collector
                    this.label = 2
                    if (ScopeBuilders.withContext(syncContext as TaskContext, sync, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // Änderungen sammeln; diese Sammlung endet nie regulär
                    val ref = ValueRef()
                    val events = tracker.changeEvents
                    @Suppress("UNCHECKED_CAST")
                    val names = data as Array<String>
                    val changeCollector = ChangeCollector(ref, collector, names, tableIds)
                    // Clears spilled so this frame does not keep the collector.
                    spilled = null
                    this.label = 3
                    events.collect(changeCollector, this)
                    // collect's return value is ignored; this path always reports suspended.
                    return suspended
                } catch (e: Throwable) {
                    tracker.observedTables.onRemoved(tableIds)
                    throw e
                }
            }
        }
    }
}
