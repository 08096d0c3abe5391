/*
 * Implements the removed-item DAO as suspend calls: each method hands a lambda and the Room
 * database to ConnectionUtils.perform, which returns either a result or the coroutine suspended
 * marker. The delete and insert methods turn any completed result into Unit, while the read
 * returns whatever perform yields. The converters and the insert binder are created once in the
 * constructor, and the lambdas built here receive this instance.
 */
package unnamed;

import de.seltezo.restant.data.Converters;
import de.seltezo.restant.data.RemovedItemDao;
import de.seltezo.restant.data.RestantDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemovedItemDaoImpl implements RemovedItemDao {
    public final Converters converters;

    public final RoomDatabase database;
    public final EntityInsertBinder adapter;

    public RemovedItemDaoImpl(RestantDatabase_Impl database) {
        // getClass() is called only to fail fast with NullPointerException on a null database,
        // before any field is set.
        database.getClass();
        this.converters = new Converters();
        this.database = database;
        this.adapter = new EntityInsertBinder(this, 1);
    }

    @Override // de.seltezo.restant.data.RemovedItemDao
    public final Object deleteAll(Continuation continuation) {
        Object result = ConnectionUtils.perform(continuation, new ConnectionLambda(8), this.database, false, true);
        // A suspended result is returned as is; any completed result is replaced by Unit.INSTANCE. The
        // flag pair passed here differs from the one in getAllSync.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // de.seltezo.restant.data.RemovedItemDao
    public final Object getAllSync(Continuation continuation) {
        return ConnectionUtils.perform(continuation, new DispatchFunction(this, 5), this.database, true, false);
    }

    @Override // de.seltezo.restant.data.RemovedItemDao
    public final Object insertAll(List list, Continuation continuation) {
        Object result = ConnectionUtils.perform(continuation, new ScreenLambda(9, this, list), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
