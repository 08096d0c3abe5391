/*
 * Opens an image's EXIF data once and reads integer tags from it; the constructor throws
 * IOException when the file cannot be read.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

// androidx.exifinterface ExifInterface's int read: readInt(default, tag).
public final class ExifReader {
    public final ExifInterface exif;

    public ExifReader(String path) throws IOException {
        this.exif = new ExifInterface(path);
    }

    /**
     * The arguments arrive as (default, tag) and are swapped for getAttributeInt, which returns
     * the default for a missing or unparsable tag.
     */
    public final int readInt(int defaultValue, String tag) {
        return this.exif.getAttributeInt(tag, defaultValue);
    }
}
