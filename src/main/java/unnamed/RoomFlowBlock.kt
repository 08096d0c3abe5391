// RawConnectionAccessor is internal to Room.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase

class RoomFlowBlock(
    private val inTransaction: Boolean,
    private val deferred: Boolean,
    private val database: RoomDatabase,
    private val block: RoomBlock
) {
    suspend operator fun invoke(queryResult: QueryResult<*>): Any? {
        // Outside a transaction the block runs directly on the raw connection
        if (!inTransaction) {
            // Here queryResult must be a RawConnectionHolder, or the cast throws.
            return block((queryResult as RawConnectionHolder).rawConnection)
        }

        // Non-deferred blocks start IMMEDIATE, taking the write lock up front.
        val startMode = when {
            deferred -> StartMode.DEFERRED
            else -> StartMode.IMMEDIATE
        }
        if (!deferred && !queryResult.awaitReady()) {
            // A write started outside an active transaction first syncs pending invalidations
            database.invalidationTracker.syncTables()
        }

        val result = queryResult.withTransaction(startMode) { block((this as RawConnectionHolder).rawConnection) }
        if (!deferred && !queryResult.awaitReady()) {
            // Once the write transaction has ended, invalidation is refreshed
            val invalidationTracker = database.invalidationTracker
            invalidationTracker.refreshAsync()
        }
        return result
    }
}
