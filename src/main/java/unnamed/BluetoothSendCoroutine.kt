/*
 * Runs one send of a text message to a Bluetooth device as a hand-built suspendable state machine.
 * invoke builds a fresh instance through create and starts invokeSuspend with the unit value.
 * invokeSuspend opens an RFCOMM socket to the connector's SPP_UUID record, then suspends while the
 * connect block runs under a ten-second withTimeout. On resume it writes the UTF-8 bytes of data.
 * label records the resume point, and spilled carries the socket holder across the suspension; the
 * socket is closed once the send completes or fails.
 */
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
     * Resume point: 0 before the connect step, 1 after withTimeout was started; invokeSuspend
     * rejects any other value.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the flow; invokeSuspend runs the same send body for every value, and create always
     * produces variant 0.
     */
    @JvmField
    val variant: Int

    /**
     * Cast to BluetoothDevice when the socket is created and when create copies this instance; the
     * first constructor leaves it at its null default.
     */
    @JvmField
    var device: Any? = null

    /**
     * Cast to BluetoothConnector; only its SPP_UUID is read, as the service record for the socket.
     */
    @JvmField
    val connector: Any?

    @JvmField
    val data: Any?

    @JvmField
    var spilled: Any? = null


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
     * Ignores value and copies device, connector and data into a new variant-0 instance tied to
     * the given completion, so each start begins at label 0 with its own state.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        when (variant) {
            else -> return BluetoothSendCoroutine(
                device as BluetoothDevice,
                connector as BluetoothConnector,
                data as String,
                completion,
                0
            )
        }
    }

    /**
     * Starts a fresh copy; for variants 0 to 5 the result of its first invokeSuspend step is
     * returned, for any other variant the step still runs but COROUTINE_SUSPENDED is returned.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0, 1, 2, 3, 4, 5 ->
                return (create(input, completion as ContinuationHandle) as BluetoothSendCoroutine).invokeSuspend(unit)
            else -> {
                (create(input, completion as ContinuationHandle) as BluetoothSendCoroutine).invokeSuspend(unit)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            else -> {
                // Label 0 is the first entry and creates a new socket holder; label 1 is the
                // resume after the connect block and restores the holder from spilled.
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
                    socketRef = ValueRef()
                }
                try {
                    try {
                        if (label != 0) {
                            // On resume, a failure result from the connect block is raised here
                            // and reaches the Exception handler below.
                            CoroutineSupport.throwOnFailure(result)
                        } else {
                            // Client-Socket anlegen; der folgende Block läuft mit 10 s Zeitlimit
                            socketRef.element = (device as BluetoothDevice)
                                .createRfcommSocketToServiceRecord((connector as BluetoothConnector).SPP_UUID)
                            // The holder is passed to the connect block; spilled and label are set
                            // before withTimeout so that a later resume continues at label 1 with
                            // the same socket.
                            val connect = SuspendBlock(socketRef, null)
                            spilled = socketRef
                            this.label = 1
                            // Limit of 10000 ms; if the block completes without suspending,
                            // execution falls through to the send below.
                            if (CoroutineUtils.withTimeout(10000L, connect, this) === suspended) {
                                return suspended
                            }
                        }
                        // Daten senden
                        val outputStream = (socketRef.element as BluetoothSocket).outputStream
                        // Example: the string "Hi" becomes the two bytes 0x48 0x69.
                        val messageBytes = (data as String).toByteArray(TextCharsets.UTF_8)
                        outputStream.write(messageBytes)
                        outputStream.flush()
                    } catch (e: Exception) {
                        // Fehler beim Senden / Verbinden als Ergebnis zurückgeben
                        e.printStackTrace()
                        // Connect and send errors are not rethrown; they become the value wrapped
                        // in SuccessResult.
                        unit = FailureValue(e)
                    }
                } catch (e: Throwable) {
                    // Reached by throwables the inner handler does not catch; the socket is closed
                    // before they propagate.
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
                // Wraps either the unit value or the FailureValue.
                return SuccessResult(unit)
            }
        }
    }
}
