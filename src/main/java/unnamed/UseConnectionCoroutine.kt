// RoomDatabase.useConnection is internal to Room.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.room.RoomDatabase

suspend fun CoroutineScope.useConnection(
    block: RoomBlock,
    database: RoomDatabase,
    inTransactionFlag: Boolean,
    readOnly: Boolean
): Any? {
    // Borrows a Room connection, read-only when requested, and runs block on it through
    // RoomFlowBlock with both flags.
    return database.useConnection(readOnly) { RoomFlowBlock(inTransactionFlag, readOnly, database, block)(it) }
}
