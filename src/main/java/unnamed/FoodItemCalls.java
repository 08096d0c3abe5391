/*
 * Static forwarders to FoodItemDao. Each passes its arguments, the continuation included, through
 * in the same order and returns the DAO's result untouched. A COROUTINE_SUSPENDED result therefore
 * reaches the calling lambda, which must return it in order to suspend.
 */
package unnamed;

import de.seltezo.restant.data.FoodItem;
import de.seltezo.restant.data.FoodItemDao;

import kotlin.coroutines.Continuation;

/**
 * The FoodItemDao calls of a compiled suspend lambda: each passes the lambda itself as the
 * continuation and returns the result or COROUTINE_SUSPENDED.
 */
public final class FoodItemCalls {
    public static Object getByName(FoodItemDao dao, String name, Continuation continuation) {
        return dao.getByName(name, continuation);
    }

    public static Object incrementUsage(FoodItemDao dao, String name, String allergene, String zusatzstoffe, long timestamp, Continuation continuation) {
        return dao.incrementUsage(name, allergene, zusatzstoffe, timestamp, continuation);
    }

    public static Object insert(FoodItemDao dao, FoodItem item, Continuation continuation) {
        return dao.insert(item, continuation);
    }
}
