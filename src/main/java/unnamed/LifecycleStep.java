package unnamed;

import androidx.room.RoomOpenDelegateMarker;

// androidx.room.RoomOpenDelegateMarker under another name.
public interface LifecycleStep extends RoomOpenDelegateMarker {
}
