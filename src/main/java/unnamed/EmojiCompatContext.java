/*
 * Holds a content builder made from a clip and its source, and builds the payload from it.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

// A class with several uses; protobuf-lite's Writer (where a schema writes a message) is one
// of the classes under this name.
public class EmojiCompatContext implements ContentBuilder {

    // androidx.core.view ContentInfoCompat.BuilderCompat31Impl is also under this name: the builder
    // of a clip's payload, made with the clip and its source.
    public ContentInfoCompat.Builder contentBuilder;

    /**
     * Leaves contentBuilder null, so build then throws NullPointerException; build needs the
     * two-argument constructor.
     */
    public EmojiCompatContext() {
    }

    public EmojiCompatContext(ClipData clip, int source) {
        this.contentBuilder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public ContentInfoCompat build() {
        return this.contentBuilder.build();
    }
}
