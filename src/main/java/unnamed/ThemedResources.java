/*
 * Immutable pair of a Resources and a Theme, compared and hashed by both fields. equals accepts
 * only objects of exactly this class. It calls resources.equals directly, so resources must be
 * non-null, while theme goes through ObjectHelpers.equal. hashCode feeds the same two fields to
 * ObjectHelpers.hash, which keeps it consistent with equals.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemedResources {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResources(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ThemedResources.class == obj.getClass()) {
            ThemedResources themedResources = (ThemedResources) obj;
            return this.resources.equals(themedResources.resources) && ObjectHelpers.equal(this.theme, themedResources.theme);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectHelpers.hash(this.resources, this.theme);
    }
}
