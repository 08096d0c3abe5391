package unnamed

import android.bluetooth.BluetoothDevice
import de.seltezo.restant.ui.RestantViewModel

/** A paired printer offered in the home screen's printer menu. */
class BluetoothDeviceEntry(val device: BluetoothDevice, val viewModel: RestantViewModel)
