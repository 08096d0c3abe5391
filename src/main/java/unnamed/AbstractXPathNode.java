package unnamed;

/**
 * Declares nothing itself, so subclasses must supply whatever SqliteOpenHelper requires.
 */
public abstract class AbstractXPathNode implements SqliteOpenHelper {
}
