package unnamed

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import androidx.core.text.HtmlCompat
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BluetoothConnector(application: Application) {
    val adapter: BluetoothAdapter? =
        (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    // SPP UUID = 00001101-0000-1000-8000-00805F9B34FB
    val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    /**
     * Runs on the IO dispatcher because connect and the writes block. Any exception becomes a
     * failed Result instead of propagating, including one from an unsupported charset.
     */
    suspend fun connectToDevice(device: BluetoothDevice, html: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                adapter?.cancelDiscovery() // Avoid interference

                var socket: BluetoothSocket? = null
                var outputStream: OutputStream? = null

                try {
                    socket = device.createRfcommSocketToServiceRecord(SPP_UUID)
                    socket.connect()
                    outputStream = socket.outputStream

                    // String.toByteArray replaces characters the charset cannot map with a
                    // substitute byte rather than failing.
                    val charset = Charset.forName("CP437") // Epson often uses CP437, check printer manual

                    // Every line gets its own alignment, font, bold and size prefix, then its text
                    // and newline, then a reset.
                    // The styles are read from each line's tags, so the HTML is split before its
                    // markup is converted.
                    for (line in html.split("\n")) {
                        val isBold = line.contains("<b>")
                        val isDoubleSize = line.contains("<h1>") || line.contains("<h2>")
                        val align = when {
                            // This is a plain substring match, so any line containing "center" is
                            // centered, and "center" wins when "right" also appears.
                            line.contains("center") -> "center"
                            line.contains("right") -> "right"
                            else -> "left"
                        }

                        // Remove HTML tags from the line for actual printing
                        val cleanLine = HtmlCompat.fromHtml(line, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

                        // Alignment
                        when (align) {
                            "center" -> outputStream?.write(byteArrayOf(0x1B, 0x61, 0x01)) // ESC a 1
                            "right" -> outputStream?.write(byteArrayOf(0x1B, 0x61, 0x02)) // ESC a 2
                            else -> outputStream?.write(byteArrayOf(0x1B, 0x61, 0x00)) // ESC a 0
                        }

                        // Font size
                        outputStream?.write(byteArrayOf(0x1B, 0x4D, 0x00)) // ESC M 0 = Font A

                        // Bold
                        if (isBold) {
                            outputStream?.write(byteArrayOf(0x1B, 0x45, 0x01)) // ESC E 1 = bold on
                        } else {
                            outputStream?.write(byteArrayOf(0x1B, 0x45, 0x00)) // ESC E 0 = bold off
                        }

                        // Double size (works only for some models)
                        if (isDoubleSize) {
                            outputStream?.write(byteArrayOf(0x1D, 0x21, 0x11)) // GS ! 0x11 = double width & height
                        } else {
                            outputStream?.write(byteArrayOf(0x1D, 0x21, 0x00)) // GS ! 0x00 = normal size
                        }

                        // Send the line
                        outputStream?.write(cleanLine.toByteArray(charset))
                        // The newline goes out before the reset, so the line prints with the
                        // styles set above.
                        outputStream?.write("\n".toByteArray(charset))

                        // Reset formatting after each line
                        outputStream?.write(
                            byteArrayOf(
                                0x1B, 0x45, 0x00, // bold off
                                0x1D, 0x21, 0x00, // normal size
                                0x1B, 0x61, 0x00  // align left
                            )
                        )
                    }
                    outputStream?.write("\n\n\n".toByteArray(charset))
                    Unit
                } finally {
                    // The stream and then the socket are closed even when connect or a write
                    // throws.
                    outputStream?.close()
                    socket?.close()
                }
            }
        }

    /**
     * Sends data (a TSPL job) to the printer over SPP: connect within 10 s, write it as UTF-8,
     * close. The body is BluetoothSendCoroutine variant 0.
     */
    suspend fun send(device: BluetoothDevice, data: String): Result<Unit> = withContext(Dispatchers.IO) {
        adapter?.cancelDiscovery()
        val answer = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SuspendLambda.start(BluetoothSendCoroutine(device, this@BluetoothConnector, data, null, 0), continuation)
        } as SuccessResult
        val failure = SuccessResult.failure(answer.value)
        if (failure != null) Result.failure<Unit>(failure) else Result.success(Unit)
    }

    companion object {
        /**
         * Greedy word wrap on single spaces. A word longer than charsPerLine gets its own line
         * unsplit, so output lines can exceed the limit. With charsPerLine 10, "aa bbb cccc dd"
         * gives ["aa bbb", "cccc dd"].
         */
        fun wrapText(charsPerLine: Int, text: String): List<String> {
            // Short text comes back unchanged as one element, so empty text gives [""].
            if (text.length <= charsPerLine) return listOf(text)
            val lines = mutableListOf<String>()
            var current = ""
            text.split(" ").forEach { word ->
                if (current.isEmpty()) {
                    current = word
                } else if (current.length + 1 + word.length <= charsPerLine) {
                    current += " $word"
                } else {
                    lines.add(current)
                    current = word
                }
            }
            if (current.isNotEmpty()) lines.add(current)
            return lines
        }
    }
}
