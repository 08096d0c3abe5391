/*
 * Each build() makes a new ContentInfoCompat from whatever clip and source hold at that moment, so
 * one builder can be reused; source is 0 until set.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

// androidx.core.view ContentInfoCompat.BuilderCompatImpl (before API 31): the clip and its source,
// set by the caller before build().
public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;

    @Override
    public final ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(this.clip, this.source).build();
    }
}
