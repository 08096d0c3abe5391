/*
 * Implements the restant data access object on a Room database: each operation wraps its work in a
 * small code block and hands it to ConnectionUtils.perform with two flags, while getAll and
 * getAllNames instead return flows built by observeTables over the restants table. The write
 * methods pass the coroutine suspension marker through unchanged and otherwise return
 * UnitResult.INSTANCE. Statements keyed by an id set are built at call time with one placeholder
 * per id.
 */
package unnamed;

import de.seltezo.restant.data.Converters;
import de.seltezo.restant.data.Restant;
import de.seltezo.restant.data.RestantDao;
import de.seltezo.restant.data.RestantDatabase_Impl;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomDatabase;

public final class RestantDaoImpl implements RestantDao {
    public final RoomDatabase database;
    public final EntityInsertBinder adapter;
    public final Converters converters;

    public RestantDaoImpl(RestantDatabase_Impl __db) {
        super();
        converters = new Converters();
        database = __db;
        adapter = new EntityInsertBinder(this, 2);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // Selector 10 picks which work this DaoLambda performs; the statement itself is not built
        // in this method.
        DaoLambda codeBlock = new DaoLambda(10);
        Object unit = ConnectionUtils.perform(continuation,
                codeBlock, database, false, true
        );
        // When perform suspends it returns COROUTINE_SUSPENDED, which must go back to the caller
        // untouched so the coroutine can resume later; any completed result is replaced by
        // UnitResult.INSTANCE.
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object deleteById(String id, Continuation continuation) {
        // Unlike the other writes, perform's result is returned as it is, without being mapped to
        // UnitResult.INSTANCE.
        DatabaseOperation codeBlock = new DatabaseOperation(id, 2);
        return ConnectionUtils.perform(continuation, codeBlock, database, false,
                true);
    }

    @Override
    public final Object deleteByIds(Set ids, Continuation continuation) {
        // Appends one placeholder per id, comma separated: three ids give DELETE FROM restants
        // WHERE id IN (?,?,?), while an empty set gives IN () with no placeholders.
        StringBuilder sb = new StringBuilder("DELETE FROM restants WHERE id IN (");
        int count = ids.size();
        for (int i = 0; i < count; i++) {
            sb.append("?");
            if (i < count - 1) {
                sb.append(",");
            }
        }
        String query = sb.append(")").toString();
        // The finished statement and the same id set go to the code block together, so its
        // placeholder count matches the set's size when the string was built.
        ScreenLambda codeBlock = new ScreenLambda(10, query, ids);
        Object unit = ConnectionUtils.perform(continuation,
                codeBlock, database, false, true
        );
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Flow getAll() {
        // Names the restants table alongside the query, so observeTables is told which table this
        // flow reads from.
        String[] tableNames = {"restants"};
        // RestantsQuery selector 0 serves this flow and selector 1 serves getAllSync, both built
        // with this DAO.
        RestantsQuery callable = new RestantsQuery(this, 0);
        return CancellableContinuations.observeTables(database, tableNames,
                callable);
    }

    @Override
    public final Flow getAllNames() {
        String[] tableNames = {"restants"};
        // The names flow uses DaoLambda selector 9 and is tied to the same single table.
        DaoLambda callable = new DaoLambda(9);
        return CancellableContinuations.observeTables(database, tableNames,
                callable);
    }

    @Override
    public final Object getAllSync(Continuation continuation) {
        RestantsQuery codeBlock = new RestantsQuery(this, 1);
        // This read passes true then false, the reverse of every write call here, and returns
        // perform's result unmapped.
        return ConnectionUtils.perform(continuation, codeBlock, database, true,
                false);
    }

    @Override
    public final Object insert(Restant restant, Continuation continuation) {
        // The code block receives this DAO, so it can reach the adapter and converters held in its
        // public fields.
        ScreenLambda codeBlock = new ScreenLambda(11, this, restant);
        Object unit = ConnectionUtils.perform(continuation,
                codeBlock, database, false, true
        );
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object setRemovalReason(Set id, String removalReason,
                                         Continuation completionCont) {
        // The removal reason takes the first placeholder and the ids follow: two ids give UPDATE
        // restants SET removalReason = ? WHERE id IN (?,?), so the ids bind from the second
        // position onward.
        StringBuilder stringBuilder =
                new StringBuilder("UPDATE restants SET removalReason = ? WHERE id IN (");
        int len = id.size();
        for (int i = 0; i < len; i++) {
            stringBuilder.append("?");
            if (i < len - 1) {
                stringBuilder.append(",");
            }
        }
        // suffix holds the whole statement, not just its closing part.
        String suffix = stringBuilder.append(")").toString();
        QueryLambda perform =
                new QueryLambda(suffix, removalReason, id, 4);
        Object unit = ConnectionUtils.perform(completionCont, perform,
                database, false, true);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object updateCategory(String id, String category, Continuation continuation) {
        // Selector 12 receives the category before the id.
        ScreenLambda codeBlock = new ScreenLambda(12, category, id);
        Object unit = ConnectionUtils.perform(continuation,
                codeBlock, database, false, true
        );
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object updateMenge(String id, double menge, Continuation continuation) {
        // The amount is handed on as the given double; no conversion happens here.
        UpdateMengeLambda codeBlock = new UpdateMengeLambda(id, menge);
        Object unit = ConnectionUtils.perform(continuation,
                codeBlock, database, false, true
        );
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return UnitResult.INSTANCE;
    }
}
