/*
 * Supplies the schema hooks an AbstractLifecycleStep needs for the restant database. It provides
 * DDL to build and drop the four entity tables, and an open hook that starts invalidation tracking
 * on the owning RestantDatabase_Impl. It also has a post-migration hook, and a validator that
 * compares each table's live structure with a hard-coded expectation. Every hook null-checks its
 * ResourceProvider connection first. The only state kept is the database reference, used by
 * onOpen.
 */
package unnamed;

import de.seltezo.restant.data.RestantDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates, drops and checks the tables restants, food_items, meal_plan_entries and removed_items, and
 * records the schema hash in room_master_table.
 */
public final class RestantOpenHelperDelegate extends AbstractLifecycleStep {
    public final RestantDatabase_Impl database;

    public RestantOpenHelperDelegate(RestantDatabase_Impl impl) {
        // The first hash literal is the same text that createAllTables stores as identity_hash in
        // room_master_table, so changing one without the other leaves the two values different.
        super(10, "34d6f1f4085625bc2107a4eb5e767c54", "3098c4c7aca6c00eb4d00b0761dcb5b9");
        this.database = impl;
    }

    @Override
    public final void createAllTables(ResourceProvider connection) {
        connection.getClass();
        // IF NOT EXISTS makes a rerun skip tables that are already present, without altering their
        // columns. In this table every column except removalReason is NOT NULL, which matches the
        // notNull flags checked in onValidateSchema.
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS `restants` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `einheit` TEXT NOT NULL, `menge` REAL NOT NULL, `lagerort` TEXT NOT NULL, `erstellungsdatum` INTEGER NOT NULL, `ablaufdatum` INTEGER NOT NULL, `allergene` TEXT NOT NULL, `zusatzstoffe` TEXT NOT NULL, `qrCodeData` TEXT NOT NULL, `removalReason` TEXT, `category` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS `food_items` (`name` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `lastUsed` INTEGER NOT NULL, `allergene` TEXT NOT NULL, `zusatzstoffe` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // AUTOINCREMENT on the integer key means ids are assigned by SQLite; unlike the other
        // three tables, this key is not supplied text.
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS `meal_plan_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `category` TEXT NOT NULL, `mealName` TEXT NOT NULL)");
        // This mirrors restants with removedAt added and qrCodeData left out, but here
        // removalReason is NOT NULL.
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS `removed_items` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `einheit` TEXT NOT NULL, `menge` REAL NOT NULL, `lagerort` TEXT NOT NULL, `erstellungsdatum` INTEGER NOT NULL, `ablaufdatum` INTEGER NOT NULL, `allergene` TEXT NOT NULL, `zusatzstoffe` TEXT NOT NULL, `category` TEXT NOT NULL, `removalReason` TEXT NOT NULL, `removedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SqlExecutor.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row, so running this
        // twice overwrites the hash instead of failing on the primary key.
        SqlExecutor.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34d6f1f4085625bc2107a4eb5e767c54')");
    }

    @Override
    public final void dropAllTables(ResourceProvider connection) {
        connection.getClass();
        // No table declares a foreign key, so the drop order does not matter; room_master_table is
        // not dropped and keeps its stored hash.
        SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS `restants`");
        SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS `food_items`");
        SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS `meal_plan_entries`");
        SqlExecutor.execSql(connection, "DROP TABLE IF EXISTS `removed_items`");
    }

    @Override
    public final void onCreate(ResourceProvider connection) {
        // Apart from the null check this hook does nothing; the tables themselves come from
        // createAllTables.
        connection.getClass();
    }

    @Override
    public final void onOpen(ResourceProvider connection) {
        connection.getClass();
        // Passes the open connection to the database so its invalidation tracker is set up on
        // every open.
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(ResourceProvider connection) {
        connection.getClass();
    }

    @Override
    public final void onPostMigrate(ResourceProvider connection) {
        connection.getClass();
        // Post-migration work is delegated wholly to ConnectionUtils; onPreMigrate above does
        // nothing beyond its null check.
        ConnectionUtils.runPostMigrationTasks(connection);
    }

    @Override
    public final StringFlagPair onValidateSchema(ResourceProvider connection) {
        connection.getClass();
        Map restantColumns = new LinkedHashMap();
        // Each ColumnInfo gives name, SQL type and notNull; the fourth argument is 1 only for the
        // primary-key column and 0 for the rest.
        restantColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        restantColumns.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        restantColumns.put("einheit", new ColumnInfo("einheit", "TEXT", true, 0, null, 1));
        restantColumns.put("menge", new ColumnInfo("menge", "REAL", true, 0, null, 1));
        restantColumns.put("lagerort", new ColumnInfo("lagerort", "TEXT", true, 0, null, 1));
        restantColumns.put("erstellungsdatum", new ColumnInfo("erstellungsdatum", "INTEGER", true, 0, null, 1));
        restantColumns.put("ablaufdatum", new ColumnInfo("ablaufdatum", "INTEGER", true, 0, null, 1));
        restantColumns.put("allergene", new ColumnInfo("allergene", "TEXT", true, 0, null, 1));
        restantColumns.put("zusatzstoffe", new ColumnInfo("zusatzstoffe", "TEXT", true, 0, null, 1));
        restantColumns.put("qrCodeData", new ColumnInfo("qrCodeData", "TEXT", true, 0, null, 1));
        restantColumns.put("removalReason", new ColumnInfo("removalReason", "TEXT", false, 0, null, 1));
        restantColumns.put("category", new ColumnInfo("category", "TEXT", true, 0, null, 1));
        // Both sets are left empty because the DDL declares no foreign keys or indices, and the
        // comparison with the found schema includes them.
        Set restantForeignKeys = new LinkedHashSet();
        Set restantIndices = new LinkedHashSet();
        TableSchema restantExpected = new TableSchema("restants", restantColumns, restantForeignKeys, restantIndices);
        TableSchema restantFound = TableInfoReader.read(connection, "restants");
        // A mismatch in any column, type, nullability or key flag makes equals fail, and the
        // message then embeds both schemas for diagnosis.
        if (!restantExpected.equals(restantFound)) {
            return new StringFlagPair("restants(de.seltezo.restant.data.Restant).\n Expected:\n" + restantExpected + "\n Found:\n" + restantFound, false);
        }

        Map foodItemColumns = new LinkedHashMap();
        foodItemColumns.put("name", new ColumnInfo("name", "TEXT", true, 1, null, 1));
        foodItemColumns.put("usageCount", new ColumnInfo("usageCount", "INTEGER", true, 0, null, 1));
        foodItemColumns.put("lastUsed", new ColumnInfo("lastUsed", "INTEGER", true, 0, null, 1));
        foodItemColumns.put("allergene", new ColumnInfo("allergene", "TEXT", true, 0, null, 1));
        foodItemColumns.put("zusatzstoffe", new ColumnInfo("zusatzstoffe", "TEXT", true, 0, null, 1));
        Set foodItemForeignKeys = new LinkedHashSet();
        Set foodItemIndices = new LinkedHashSet();
        TableSchema foodItemExpected = new TableSchema("food_items", foodItemColumns, foodItemForeignKeys, foodItemIndices);
        TableSchema foodItemFound = TableInfoReader.read(connection, "food_items");
        if (!foodItemExpected.equals(foodItemFound)) {
            return new StringFlagPair("food_items(de.seltezo.restant.data.FoodItem).\n Expected:\n" + foodItemExpected + "\n Found:\n" + foodItemFound, false);
        }

        Map mealPlanColumns = new LinkedHashMap();
        // The id is expected as a plain INTEGER primary key; AUTOINCREMENT does not appear in the
        // expected column data.
        mealPlanColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        mealPlanColumns.put("date", new ColumnInfo("date", "INTEGER", true, 0, null, 1));
        mealPlanColumns.put("category", new ColumnInfo("category", "TEXT", true, 0, null, 1));
        mealPlanColumns.put("mealName", new ColumnInfo("mealName", "TEXT", true, 0, null, 1));
        Set mealPlanForeignKeys = new LinkedHashSet();
        Set mealPlanIndices = new LinkedHashSet();
        TableSchema mealPlanExpected = new TableSchema("meal_plan_entries", mealPlanColumns, mealPlanForeignKeys, mealPlanIndices);
        TableSchema mealPlanFound = TableInfoReader.read(connection, "meal_plan_entries");
        if (!mealPlanExpected.equals(mealPlanFound)) {
            return new StringFlagPair("meal_plan_entries(de.seltezo.restant.data.MealPlanEntry).\n Expected:\n" + mealPlanExpected + "\n Found:\n" + mealPlanFound, false);
        }

        Map removedItemColumns = new LinkedHashMap();
        removedItemColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        removedItemColumns.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        removedItemColumns.put("einheit", new ColumnInfo("einheit", "TEXT", true, 0, null, 1));
        removedItemColumns.put("menge", new ColumnInfo("menge", "REAL", true, 0, null, 1));
        removedItemColumns.put("lagerort", new ColumnInfo("lagerort", "TEXT", true, 0, null, 1));
        removedItemColumns.put("erstellungsdatum", new ColumnInfo("erstellungsdatum", "INTEGER", true, 0, null, 1));
        removedItemColumns.put("ablaufdatum", new ColumnInfo("ablaufdatum", "INTEGER", true, 0, null, 1));
        removedItemColumns.put("allergene", new ColumnInfo("allergene", "TEXT", true, 0, null, 1));
        removedItemColumns.put("zusatzstoffe", new ColumnInfo("zusatzstoffe", "TEXT", true, 0, null, 1));
        removedItemColumns.put("category", new ColumnInfo("category", "TEXT", true, 0, null, 1));
        // notNull is true here, unlike removalReason in restants, matching the NOT NULL in this
        // table's DDL.
        removedItemColumns.put("removalReason", new ColumnInfo("removalReason", "TEXT", true, 0, null, 1));
        removedItemColumns.put("removedAt", new ColumnInfo("removedAt", "INTEGER", true, 0, null, 1));
        Set removedItemForeignKeys = new LinkedHashSet();
        Set removedItemIndices = new LinkedHashSet();
        TableSchema removedItemExpected = new TableSchema("removed_items", removedItemColumns, removedItemForeignKeys, removedItemIndices);
        TableSchema removedItemFound = TableInfoReader.read(connection, "removed_items");
        if (!removedItemExpected.equals(removedItemFound)) {
            return new StringFlagPair("removed_items(unnamed.RemovedItem).\n Expected:\n" + removedItemExpected + "\n Found:\n" + removedItemFound, false);
        }
        // A null message with true is reached only when all four tables matched their expected
        // structure.
        return new StringFlagPair(null, true);
    }
}
