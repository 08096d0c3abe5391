// InvalidationTracker.sync is internal to Room.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.InvalidationTracker
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

// Room 2.7's connection types and calls under the names the Room copies (RoomFlowBlock,
// UseConnectionCoroutine) give them.

/** androidx.room.Transactor: the connection a useConnection block gets. */
typealias QueryResult<T> = Transactor

/** androidx.room.coroutines.RawConnectionAccessor: gives the driver's own connection. */
internal typealias RawConnectionHolder = RawConnectionAccessor

/** androidx.room.Transactor.SQLiteTransactionType: how a transaction begins. */
typealias StartMode = Transactor.SQLiteTransactionType

/** The work a DAO runs on a connection (DBUtil.performSuspending's block). */
typealias RoomBlock = suspend (SQLiteConnection) -> Any?

/** Transactor.inTransaction. */
suspend fun Transactor.awaitReady(): Boolean = inTransaction()

/** InvalidationTracker.sync: brings the observed tables' triggers up to date. */
suspend fun InvalidationTracker.syncTables() = sync()
