/*
 * Creates a zip entry from its name alone; other attributes keep ZipArchiveEntry's defaults.
 */
package unnamed;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

// commons-compress archivers.zip.ZipArchiveEntry (an entry of a zip package) under another name.
public class PackageEntry extends ZipArchiveEntry {
    public PackageEntry(String name) {
        super(name);
    }
}
