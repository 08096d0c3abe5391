/*
 * Immutable value object for a removed item. It holds the item's identity, amount, storage
 * location, dates, ingredient lists, category, removal reason and removal time. equals, hashCode
 * and toString each cover all twelve fields, so two items compare equal only when every field
 * matches.
 */
package unnamed;

import java.util.List;

public final class RemovedItem {
    public final List additives;
    public final List allergens;
    public final String category;
    /**
     * createdAt, expiresAt and removedAt are long values stored as given; no ordering between them
     * is enforced.
     */
    public final long createdAt;
    public final double quantity;
    public final long removedAt;
    public final String removalReason;
    public final long expiresAt;
    public final String id;
    public final String name;
    public final String storageLocation;
    public final String unit;

    /**
     * The parameters run id, name, unit, quantity, storageLocation, createdAt, expiresAt,
     * allergens, additives, category, removalReason, removedAt, which differs from the field
     * declaration order.
     */
    public RemovedItem(String str, String str2, String str3, double d, String str4, long j, long j2, List list, List list2, String str5, String str6, long j3) {
        // The getClass calls throw a NullPointerException for any null String or List argument
        // before any field is set.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        list.getClass();
        list2.getClass();
        str5.getClass();
        str6.getClass();
        this.id = str;
        this.name = str2;
        this.unit = str3;
        this.quantity = d;
        this.storageLocation = str4;
        this.createdAt = j;
        this.expiresAt = j2;
        this.allergens = list;
        this.additives = list2;
        this.category = str5;
        this.removalReason = str6;
        this.removedAt = j3;
    }

    @Override
    public boolean equals(Object obj) {
        // An identity check returns first. Fields are then compared in constructor order, and the
        // first mismatch returns false.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof RemovedItem)) {
            return false;
        }
        RemovedItem removedItem = (RemovedItem) obj;
        if (!BundleUtil.areEqual(this.id, removedItem.id)) {
            return false;
        }
        if (!BundleUtil.areEqual(this.name, removedItem.name)) {
            return false;
        }
        if (!BundleUtil.areEqual(this.unit, removedItem.unit)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(this.quantity, removedItem.quantity) != 0) {
            return false;
        }
        if (!BundleUtil.areEqual(this.storageLocation, removedItem.storageLocation)) {
            return false;
        }
        if (this.createdAt != removedItem.createdAt) {
            return false;
        }
        if (this.expiresAt != removedItem.expiresAt) {
            return false;
        }
        if (!BundleUtil.areEqual(this.allergens, removedItem.allergens)) {
            return false;
        }
        if (!BundleUtil.areEqual(this.additives, removedItem.additives)) {
            return false;
        }
        if (!BundleUtil.areEqual(this.category, removedItem.category)) {
            return false;
        }
        if (!BundleUtil.areEqual(this.removalReason, removedItem.removalReason)) {
            return false;
        }
        if (this.removedAt != removedItem.removedAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 between steps. The lists
        // contribute their own hashCode, so changing a stored list's contents changes the hash.
        return Long.hashCode(this.removedAt) + FipsMode.addHash(FipsMode.addHash((this.additives.hashCode() + ((this.allergens.hashCode() + ((Long.hashCode(this.expiresAt) + ((Long.hashCode(this.createdAt) + FipsMode.addHash((Double.hashCode(this.quantity) + FipsMode.addHash(FipsMode.addHash(this.id.hashCode() * 31, 31, this.name), 31, this.unit)) * 31, 31, this.storageLocation)) * 31)) * 31)) * 31)) * 31, 31, this.category), 31, this.removalReason);
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.unit;
        double d = this.quantity;
        String str4 = this.storageLocation;
        long j = this.createdAt;
        long j2 = this.expiresAt;
        List list = this.allergens;
        List list2 = this.additives;
        String str5 = this.category;
        String str6 = this.removalReason;
        long j3 = this.removedAt;
        // Several labels in this text differ from the field names, so anything that parses it must
        // match the labels rather than the fields.
        StringBuilder s = StringBuilderUtils.create("RemovedItem(id=", str, ", name=", str2, ", einheit=");
        s.append(str3);
        s.append(", menge=");
        s.append(d);
        s.append(", lagerort=");
        s.append(str4);
        s.append(", erstellungsdatum=");
        s.append(j);
        s.append(", ablaufdatum=");
        s.append(j2);
        s.append(", allergene=");
        s.append(list);
        s.append(", zusatzstoffe=");
        s.append(list2);
        s.append(", category=");
        s.append(str5);
        s.append(", removalReason=");
        s.append(str6);
        s.append(", removedAt=");
        s.append(j3);
        s.append(")");
        return s.toString();
    }
}
