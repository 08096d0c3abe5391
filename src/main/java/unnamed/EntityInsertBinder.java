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
    public final int kind;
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
    public final void bindEntity(final en1 sqliteStatement, final Object o) {
        switch (this.kind) {
            case 0: {
                final FoodItem foodItem = (FoodItem)o;
                sqliteStatement.j1(1, foodItem.getName());
                sqliteStatement.Q(2, foodItem.getUsageCount());
                sqliteStatement.Q(3, foodItem.getLastUsed());
                final Converters converters = ((FoodItemDaoImpl)this.owner).converters;
                // Each list field is stored in one column, converted by the owning DAO's
                // converters.
                sqliteStatement.j1(4, converters.fromList(foodItem.getAllergene()));
                sqliteStatement.j1(5, converters.fromList(foodItem.getZusatzstoffe()));
                return;
            }
            case 1: {
                final RemovedItem removedItem = (RemovedItem)o;
                sqliteStatement.j1(1, removedItem.id);
                sqliteStatement.j1(2, removedItem.name);
                sqliteStatement.j1(3, removedItem.unit);
                // Y takes the value first and the index second; index 4 is the menge column.
                sqliteStatement.Y(removedItem.quantity, 4);
                sqliteStatement.j1(5, removedItem.storageLocation);
                sqliteStatement.Q(6, removedItem.createdAt);
                sqliteStatement.Q(7, removedItem.expiresAt);
                final Converters converters = ((RemovedItemDaoImpl)this.owner).converters;
                sqliteStatement.j1(8, converters.fromList(removedItem.allergens));
                sqliteStatement.j1(9, converters.fromList(removedItem.additives));
                // Here category comes before removalReason, as in the removed_items column list;
                // restants binds them in the reverse order.
                sqliteStatement.j1(10, removedItem.category);
                sqliteStatement.j1(11, removedItem.removalReason);
                sqliteStatement.Q(12, removedItem.removedAt);
                return;
            }
            case 3: {
                final MealPlanEntry entry = (MealPlanEntry)o;
                sqliteStatement.Q(1, entry.getId());
                sqliteStatement.Q(2, entry.getDate());
                sqliteStatement.j1(3, entry.getCategory());
                sqliteStatement.j1(4, entry.getMealName());
                return;
            }
            default: {
                final Restant restant = (Restant)o;
                sqliteStatement.j1(1, restant.getId());
                sqliteStatement.j1(2, restant.getName());
                sqliteStatement.j1(3, restant.getEinheit());
                sqliteStatement.Y(restant.getMenge(), 4);
                sqliteStatement.j1(5, restant.getLagerort());
                sqliteStatement.Q(6, restant.getErstellungsdatum());
                sqliteStatement.Q(7, restant.getAblaufdatum());
                final Converters converters = ((RestantDaoImpl)this.owner).converters;
                sqliteStatement.j1(8, converters.fromList(restant.getAllergene()));
                sqliteStatement.j1(9, converters.fromList(restant.getZusatzstoffe()));
                sqliteStatement.j1(10, restant.getQrCodeData());
                final String removalReason = restant.getRemovalReason();
                if (removalReason == null) {
                    sqliteStatement.o4(11);
                }
                else {
                    sqliteStatement.j1(11, removalReason);
                }
                sqliteStatement.j1(12, restant.getCategory());
                return;
            }
        }
    }
    
    @Override
    public final String insertQuery() {
        // Only kind 1 uses INSERT OR ABORT, so a conflicting row makes that insert fail. The other
        // tables use INSERT OR REPLACE, which overwrites the existing row.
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
            case 0: {
                return "INSERT OR REPLACE INTO `food_items` (`name`,`usageCount`,`lastUsed`,`allergene`,`zusatzstoffe`) VALUES (?,?,?,?,?)";
            }
        }
    }
}
