/*
 * Concrete RestantDatabase that wires Room to this schema. Opening goes through
 * RestantOpenHelperDelegate, which passes the connection back through
 * internalInitInvalidationTracker, and change tracking covers the four tables the DAOs read. Each
 * DAO implementation is built on its first request and then reused, so every caller shares it. No
 * DAO demands a type converter up front and no automatic migrations exist.
 */
package de.seltezo.restant.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.FoodItemDaoImpl;
import unnamed.MealPlanDaoImpl;
import unnamed.RemovedItemDaoImpl;
import unnamed.ResourceProvider;
import unnamed.RestantDaoImpl;
import unnamed.RestantOpenHelperDelegate;
import unnamed.WrappedConnection;

/**
 * What Room's compiler would generate for RestantDatabase: the open delegate, the invalidation
 * tracker over the four tables and the DAO implementations, each created once.
 */
public final class RestantDatabase_Impl extends RestantDatabase {
    /**
     * Volatile so that the unlocked null check in the getters sees a fully built DAO.
     */
    private volatile RestantDao _restantDao;
    private volatile FoodItemDao _foodItemDao;
    private volatile MealPlanDao _mealPlanDao;
    private volatile RemovedItemDao _removedItemDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RestantOpenHelperDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The four names are the tables whose changes observers such as the DAOs' Flow queries can
        // be told about; the two empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "restants", "food_items", "meal_plan_entries", "removed_items");
    }

    /** RestantOpenHelperDelegate hands the opened connection on through this. */
    public void internalInitInvalidationTracker(ResourceProvider connection) {
        // Unwraps the delegate's connection before Room's tracker initialisation takes it.
        internalInitInvalidationTracker(WrappedConnection.unwrap(connection));
    }

    @Override
    public void clearAllTables() {
        // Empties all four tables in one call.
        performClear(false, "restants", "food_items", "meal_plan_entries", "removed_items");
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> result = new HashMap<>();
        // Every DAO maps to an empty list, so none needs a type converter handed in at build time.
        result.put(Reflection.getOrCreateKotlinClass(RestantDao.class), Collections.emptyList());
        result.put(Reflection.getOrCreateKotlinClass(FoodItemDao.class), Collections.emptyList());
        result.put(Reflection.getOrCreateKotlinClass(MealPlanDao.class), Collections.emptyList());
        result.put(Reflection.getOrCreateKotlinClass(RemovedItemDao.class), Collections.emptyList());
        return result;
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so none are created for a change of schema
        // version.
        return new ArrayList<>();
    }

    @Override
    public RestantDao restantDao() {
        // Double-checked locking: the common path reads the field without a lock, and only the
        // first calls synchronize on the database and build RestantDaoImpl once. The other three
        // getters follow the same pattern.
        if (_restantDao == null) {
            synchronized (this) {
                if (_restantDao == null) {
                    _restantDao = new RestantDaoImpl(this);
                }
            }
        }
        return _restantDao;
    }

    @Override
    public FoodItemDao foodItemDao() {
        if (_foodItemDao == null) {
            synchronized (this) {
                if (_foodItemDao == null) {
                    _foodItemDao = new FoodItemDaoImpl(this);
                }
            }
        }
        return _foodItemDao;
    }

    @Override
    public MealPlanDao mealPlanDao() {
        if (_mealPlanDao == null) {
            synchronized (this) {
                if (_mealPlanDao == null) {
                    _mealPlanDao = new MealPlanDaoImpl(this);
                }
            }
        }
        return _mealPlanDao;
    }

    @Override
    public RemovedItemDao removedItemDao() {
        if (_removedItemDao == null) {
            synchronized (this) {
                if (_removedItemDao == null) {
                    _removedItemDao = new RemovedItemDaoImpl(this);
                }
            }
        }
        return _removedItemDao;
    }
}
