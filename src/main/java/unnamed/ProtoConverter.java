/*
 * Copies a SnapshotMessage into a SnapshotProto. It sets the snapshot number, then builds one
 * EntryProto per entry, in getEntries order, from the key's name and the entry's data, meta and
 * number. Each builder's ensureMutable precedes every direct write to its instance. The static
 * block always sets defaultValue to 0 and looks up the UTF-8 charset, discarding the result.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoConverter {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Charset.forName("UTF-8");
    }

    public static SnapshotProto convertToProto(SnapshotMessage snapshot) {
        MessageBuilder builder = SnapshotProto.newBuilder();
        int number = snapshot.getNumber();
        // Every setter writes straight into builder.instance, so keep an ensureMutable call before
        // each such write when adding fields.
        builder.ensureMutable();
        SnapshotProto.setNumber((SnapshotProto) builder.instance, number);
        for (EntryMessage entryMessage : (List<EntryMessage>) snapshot.getEntries()) {
            MessageBuilder builder2 = EntryProto.newBuilder();
            String name = entryMessage.getKey().getName();
            builder2.ensureMutable();
            EntryProto.setName((EntryProto) builder2.instance, name);
            EntryPayload data = entryMessage.getData();
            builder2.ensureMutable();
            EntryProto.setData((EntryProto) builder2.instance, data);
            EntryMeta meta = entryMessage.getMeta();
            builder2.ensureMutable();
            EntryProto.setMeta((EntryProto) builder2.instance, meta);
            int entryNumber = entryMessage.getNumber();
            builder2.ensureMutable();
            EntryProto.setNumber((EntryProto) builder2.instance, entryNumber);
            // Each entry is built fully before being added to the snapshot builder.
            EntryProto entryProto = (EntryProto) builder2.build();
            builder.ensureMutable();
            SnapshotProto.addEntry((SnapshotProto) builder.instance, entryProto);
        }
        return (SnapshotProto) builder.build();
    }
}
