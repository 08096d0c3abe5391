package de.seltezo.restant.stubs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Stand-in for the Bluetooth SPP label printer: a paired device under Robolectric's Bluetooth
 * shadows (use this class as the BluetoothDevice shadow, @Config(shadows = ...)). What the app
 * writes to an RFCOMM socket of the device is appended to a file (stubs.printer.out, default
 * target/stubs/printer.out) and kept for inspection.
 */
@Implements(BluetoothDevice.class)
public class PrinterStandIn extends ShadowBluetoothDevice {
    public static final String ADDRESS = "00:11:22:33:44:55";
    public static final String NAME = "TSPL Etikettendrucker";
    private static final ByteArrayOutputStream RECEIVED = new ByteArrayOutputStream();

    /** Pairs the printer with the device's Bluetooth adapter. */
    public static BluetoothDevice pair(Context context) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(NAME);
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        shadowAdapter.setBondedDevices(Collections.singleton(device));
        synchronized (RECEIVED) {
            RECEIVED.reset();
        }
        return device;
    }

    /** Everything the printer received since it was paired. */
    public static byte[] received() {
        synchronized (RECEIVED) {
            return RECEIVED.toByteArray();
        }
    }

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        super.createRfcommSocketToServiceRecord(uuid); // its BLUETOOTH_CONNECT check
        // A new socket per connection: Robolectric's own shadow hands out one shared socket,
        // which stays closed after the first print.
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(socket)).getOutputStreamSink();
        Thread reader = new Thread(() -> drain(sink), "printer-stand-in");
        reader.setDaemon(true);
        reader.start();
        return socket;
    }

    private static void drain(InputStream sink) {
        byte[] buffer = new byte[4096];
        try {
            int n;
            while ((n = sink.read(buffer)) > 0) {
                synchronized (RECEIVED) {
                    RECEIVED.write(buffer, 0, n);
                }
                File out = new File(System.getProperty("stubs.printer.out", "target/stubs/printer.out"));
                out.getParentFile().mkdirs();
                Files.write(out.toPath(), java.util.Arrays.copyOf(buffer, n), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
        } catch (IOException closed) {
            // the app closed the socket
        }
    }
}
