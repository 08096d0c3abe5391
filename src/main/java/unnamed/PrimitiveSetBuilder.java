/*
 * Each method reads the four Object fields as the types it needs, so an instance only serves the
 * methods whose casts match what its fields hold. addPrimitive files enabled key entries in a map
 * from output prefix to entry lists and records one primary entry. build checks key size, tag
 * size, hash type and variant, then makes HmacParams. scheduleDelayed and cancelScheduled keep
 * task runnables in a map guarded by a lock object and post or remove them on a Handler.
 * deleteByName runs a shared delete statement on a WorkDatabase.
 */
package unnamed;

import android.os.Handler;

import androidx.work.impl.WorkDatabase_Impl;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveSetBuilder {
    public Object fullPrimitives;
    public Object primitives;
    public Object primaryEntry;
    public Object pendingRunnables;

    /**
     * Starts from HashMap copies of the four registry maps, so puts through this builder leave
     * keySet's maps unchanged.
     */
    public PrimitiveSetBuilder(final RegistryMaps keySet) {
        fullPrimitives = new HashMap(keySet.keySerializers);
        primitives = new HashMap(keySet.keyParsers);
        primaryEntry = new HashMap(keySet.parametersSerializers);
        pendingRunnables = new HashMap(keySet.parametersParsers);
    }

    public void addPrimitive(Object keyTemplate, final Object outputPrimitive, final EntryMessage entry, boolean primary) throws GeneralSecurityException {
        // A null primitives map counts as already built: Logger.illegalState is called and nothing
        // is added.
        if ((ConcurrentHashMap) primitives == null) {
            Logger.illegalState("addPrimitive cannot be called after build");
            return;
        }
        if (keyTemplate == null && outputPrimitive == null) {
            SecurityErrors.throwGeneralSecurity("at least one of the `fullPrimitive` or `primitive` must be set");
            return;
        }
        if (entry.getStatus() != KeyStatus.ENABLED) {
            SecurityErrors.throwGeneralSecurity("only ENABLED key is allowed");
            return;
        }
        final ConcurrentHashMap primitiveMap = (ConcurrentHashMap) primitives;
        final Integer value = entry.getKeyId();
        // The parsed key gets no id for RAW output prefixes and the entry's key id for every other
        // prefix type.
        final ParsedKey parsedKey = KeyParserRegistry.shared.parseKey(SerializedKeyData.create(entry.getKeyData().getTypeUrl(), entry.getKeyData().getValue(), entry.getKeyData().getKeyMaterialType(), entry.getOutputPrefixType(), (entry.getOutputPrefixType() == EntryMeta.RAW) ? null : value));
        final byte[] array;
        // Ordinal 1 takes a 0x01 prefix, 2 and 4 a 0x00 prefix, 3 none.
        switch (entry.getOutputPrefixType().ordinal()) {
            // Five-byte prefixes are the marker byte followed by the key id in big-endian order,
            // so key id 0x0A0B0C0D under ordinal 1 gives 01 0A 0B 0C 0D; any unlisted ordinal goes
            // to the unknown-type error.
            case 1:
                array = ByteBuffer.allocate(5).put((byte) 1).putInt(entry.getKeyId()).array();
                break;
            case 2:
                array = ByteBuffer.allocate(5).put((byte) 0).putInt(entry.getKeyId()).array();
                break;
            case 3:
                array = PrefixBytes.EMPTY;
                break;
            case 4:
                array = ByteBuffer.allocate(5).put((byte) 0).putInt(entry.getKeyId()).array();
                break;
            default:
                SecurityErrors.throwGeneralSecurity("unknown output prefix type");
                return;
        }
        final PrimitiveEntry primitiveEntry = new PrimitiveEntry(keyTemplate, outputPrimitive, array, entry.getStatus(), entry.getOutputPrefixType(), entry.getKeyId(), entry.getKeyData().getTypeUrl(), parsedKey);
        final List list = new ArrayList();
        list.add(primitiveEntry);
        final byte[] prefix = primitiveEntry.outputPrefix;
        // The map key is built over a copy of the prefix bytes rather than the entry's own array;
        // a null prefix stays null.
        final byte[] prefixCopy = prefix != null ? Arrays.copyOf(prefix, prefix.length) : null;
        final PrefixKey key = new PrefixKey(prefixCopy);
        // The put installs a one-entry list; if the prefix already had a list, it is replaced by
        // the old entries plus the new one, so keys sharing a prefix are listed in insertion
        // order.
        final List previous = (List) primitiveMap.put(key, Collections.unmodifiableList(list));
        if (previous != null) {
            final List merged = new ArrayList();
            merged.addAll(previous);
            merged.add(primitiveEntry);
            primitiveMap.put(key, Collections.unmodifiableList(merged));
        }
        if (primary) {
            // When a second primary is rejected, its entry is already in the map.
            if ((PrimitiveEntry) primaryEntry != null) {
                Logger.illegalState("you cannot set two primary primitives");
                return;
            }
            primaryEntry = primitiveEntry;
        }
    }

    /**
     * Each of the four fields must be set, the key size must be at least 16 bytes, and the tag
     * size at least 10 and at most the hash's digest length (SHA1 20, SHA224 28, SHA256 32, SHA384
     * 48, SHA512 64). For example SHA256 with tag 32 passes and 33 throws; a 15-byte key throws
     * InvalidAlgorithmParameterException.
     */
    public HmacParams build() throws GeneralSecurityException {
        if ((Integer) fullPrimitives == null) {
            SecurityErrors.throwGeneralSecurity("key size is not set");
            return null;
        }
        if ((Integer) primitives == null) {
            SecurityErrors.throwGeneralSecurity("tag size is not set");
            return null;
        }
        if ((HmacOption) primaryEntry == null) {
            SecurityErrors.throwGeneralSecurity("hash type is not set");
            return null;
        }
        if ((HmacOption) pendingRunnables == null) {
            SecurityErrors.throwGeneralSecurity("variant is not set");
            return null;
        }
        if ((int) (Integer) fullPrimitives < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", fullPrimitives));
        }
        if ((int) (Integer) primitives < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", primitives));
        }
        final int intValue = (int) (Integer) primitives;
        final HmacOption primaryEntry = (HmacOption) this.primaryEntry;
        if (primaryEntry == HmacOption.SHA1) {
            if (intValue > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", primitives));
            }
        }
        else if (primaryEntry == HmacOption.SHA224) {
            if (intValue > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", primitives));
            }
        }
        else if (primaryEntry == HmacOption.SHA256) {
            if (intValue > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", primitives));
            }
        }
        else if (primaryEntry == HmacOption.SHA384) {
            if (intValue > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", primitives));
            }
        }
        else {
            if (primaryEntry != HmacOption.SHA512) {
                SecurityErrors.throwGeneralSecurity("unknown hash type; must be SHA256, SHA384 or SHA512");
                return null;
            }
            if (intValue > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", primitives));
            }
        }
        // The variant comes from pendingRunnables and the hash type from primaryEntry.
        return new HmacParams((Integer) fullPrimitives, (Integer) primitives, (HmacOption) pendingRunnables, (HmacOption) this.primaryEntry);
    }

    public void cancelScheduled(final TrackedWork task) {
        task.getClass();
        Runnable runnable;
        // The map changes only under primaryEntry's lock, the lock scheduleDelayed also takes; the
        // Handler call runs outside it, and a task with no stored runnable is left alone.
        synchronized (primaryEntry) {
            runnable = (Runnable) ((LinkedHashMap) pendingRunnables).remove(task);
        }
        if (runnable != null) {
            ((Handler) ((HandlerHolder) fullPrimitives).handler).removeCallbacks(runnable);
        }
    }

    public void deleteByName(final String s) {
        final WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) fullPrimitives;
        workDatabase_Impl.assertNotSuspendingTransaction();
        final SharedStatement sharedStatement = (DeleteByNameStatement) primaryEntry;
        // The acquired statement is released in the finally block even when the delete fails; a
        // null name binds SQL NULL to the placeholder.
        final androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
        if (s == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, s);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the delete back.
        workDatabase_Impl.beginTransaction();
        try {
            statement.executeUpdateDelete();
            workDatabase_Impl.setTransactionSuccessful();
        }
        finally {
            workDatabase_Impl.endTransaction();
            sharedStatement.release(statement);
        }
    }

    public void scheduleDelayed(final TrackedWork task) {
        // The runnable is stored under the task before it is posted, so cancelScheduled can find
        // it; a repeated task replaces its earlier map entry. The 5,400,000 ms delay is 90
        // minutes.
        final TaskRunnable value = new TaskRunnable(2, this, task);
        synchronized (primaryEntry) {
            ((LinkedHashMap) pendingRunnables).put(task, value);
        }
        ((Handler) ((HandlerHolder) fullPrimitives).handler).postDelayed(value, 5400000L);
    }

    /**
     * All four fields start null, so methods that cast, lock on or dereference them need them set
     * first.
     */
    public PrimitiveSetBuilder() {}
}
