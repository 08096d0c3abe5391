/*
 * Binds one entity to a prepared SQLite insert, with kind choosing both the SQL text from
 * insertQuery and the field-to-placeholder mapping in bindEntity. The two switches must stay in
 * step: kinds 0, 1 and 3 each map to their own table, and any other kind value falls to the
 * restants statement in both. owner is the DAO whose converters turn the allergen and additive
 * lists into text columns.
 */
package unnamed;

import de.seltezo.restant.data.Converters;
import de.seltezo.restant.data.FoodItem;
import de.seltezo.restant.data.MealPlanEntry;
import de.seltezo.restant.data.Restant;

/**
 * Insert adapter for the food_items (kind 0), removed_items (kind 1), meal_plan_entries (kind 3)
 * and restants tables.
 */
public final class EntityInsertBinder extends InsertAdapter {
    /**
     * Selects the table; every value other than 0, 1 and 3 lands in the restants default branch of
     * both switches.
     */
    public final int kind;
    /**
     * Cast by kind to FoodItemDaoImpl, RemovedItemDaoImpl or RestantDaoImpl only to reach its
     * converters; the kind 3 branch never reads it.
     */
    public final Object owner;

    public EntityInsertBinder(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Placeholder indices must follow the column order of insertQuery() for the same kind. owner must be the
     * DAO that matches kind, or the cast throws ClassCastException.
     */
    @Override
    public final void bindEntity(final WrappedStatement sqliteStatement, final Object o) {
        // Each case binds indices 1 to n in the order of its column list. The tail columns differ
        // between tables: removed_items binds category at 10, removalReason at 11 and removedAt at
        // 12, while restants binds qrCodeData at 10, removalReason at 11 and category at 12.
        switch (this.kind) {
            case 0: {
                final FoodItem foodItem = (FoodItem)o;
                sqliteStatement.bindText(1, foodItem.getName());
                sqliteStatement.bindLong(2, foodItem.getUsageCount());
                sqliteStatement.bindLong(3, foodItem.getLastUsed());
                final Converters converters = ((FoodItemDaoImpl)this.owner).converters;
                sqliteStatement.bindText(4, converters.fromList(foodItem.getAllergene()));
                sqliteStatement.bindText(5, converters.fromList(foodItem.getZusatzstoffe()));
                return;
            }
            case 1: {
                final RemovedItem removedItem = (RemovedItem)o;
                sqliteStatement.bindText(1, removedItem.id);
                sqliteStatement.bindText(2, removedItem.name);
                sqliteStatement.bindText(3, removedItem.unit);
                // Index 4 is the menge column.
                sqliteStatement.bindDouble(4, removedItem.quantity);
                sqliteStatement.bindText(5, removedItem.storageLocation);
                sqliteStatement.bindLong(6, removedItem.createdAt);
                sqliteStatement.bindLong(7, removedItem.expiresAt);
                final Converters converters = ((RemovedItemDaoImpl)this.owner).converters;
                sqliteStatement.bindText(8, converters.fromList(removedItem.allergens));
                sqliteStatement.bindText(9, converters.fromList(removedItem.additives));
                sqliteStatement.bindText(10, removedItem.category);
                sqliteStatement.bindText(11, removedItem.removalReason);
                sqliteStatement.bindLong(12, removedItem.removedAt);
                return;
            }
            // The id is bound as a long, but the query wraps it in nullif(?, 0), so an entry with
            // id 0 is inserted with a NULL id rather than 0.
            case 3: {
                final MealPlanEntry entry = (MealPlanEntry)o;
                sqliteStatement.bindLong(1, entry.getId());
                sqliteStatement.bindLong(2, entry.getDate());
                sqliteStatement.bindText(3, entry.getCategory());
                sqliteStatement.bindText(4, entry.getMealName());
                return;
            }
            default: {
                final Restant restant = (Restant)o;
                sqliteStatement.bindText(1, restant.getId());
                sqliteStatement.bindText(2, restant.getName());
                sqliteStatement.bindText(3, restant.getEinheit());
                sqliteStatement.bindDouble(4, restant.getMenge());
                sqliteStatement.bindText(5, restant.getLagerort());
                sqliteStatement.bindLong(6, restant.getErstellungsdatum());
                sqliteStatement.bindLong(7, restant.getAblaufdatum());
                final Converters converters = ((RestantDaoImpl)this.owner).converters;
                sqliteStatement.bindText(8, converters.fromList(restant.getAllergene()));
                sqliteStatement.bindText(9, converters.fromList(restant.getZusatzstoffe()));
                sqliteStatement.bindText(10, restant.getQrCodeData());
                final String removalReason = restant.getRemovalReason();
                // removalReason is the one value here bound through bindNull when absent; every
                // other text field goes straight to bindText.
                if (removalReason == null) {
                    sqliteStatement.bindNull(11);
                }
                else {
                    sqliteStatement.bindText(11, removalReason);
                }
                sqliteStatement.bindText(12, restant.getCategory());
                return;
            }
        }
    }
    
    @Override
    public final String insertQuery() {
        // restants, meal_plan_entries and food_items use INSERT OR REPLACE, so a row with a
        // clashing key replaces the stored one; removed_items uses INSERT OR ABORT, so a clashing
        // key makes the statement fail instead.
        switch (this.kind) {
            default: {
                return "INSERT OR REPLACE INTO `restants` (`id`,`name`,`einheit`,`menge`,`lagerort`,`erstellungsdatum`,`ablaufdatum`,`allergene`,`zusatzstoffe`,`qrCodeData`,`removalReason`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 1: {
                return "INSERT OR ABORT INTO `removed_items` (`id`,`name`,`einheit`,`menge`,`lagerort`,`erstellungsdatum`,`ablaufdatum`,`allergene`,`zusatzstoffe`,`category`,`removalReason`,`removedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 3: {
                return "INSERT OR REPLACE INTO `meal_plan_entries` (`id`,`date`,`category`,`mealName`) VALUES (nullif(?, 0),?,?,?)";
            }
            // food_items lists no id column, so five placeholders cover name through zusatzstoffe.
            case 0: {
                return "INSERT OR REPLACE INTO `food_items` (`name`,`usageCount`,`lastUsed`,`allergene`,`zusatzstoffe`) VALUES (?,?,?,?,?)";
            }
        }
    }
}
