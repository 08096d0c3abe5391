package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Declares nothing itself, so subclasses must supply whatever SupportSQLiteOpenHelper requires.
 */
public abstract class AbstractXPathNode implements SupportSQLiteOpenHelper {
}
