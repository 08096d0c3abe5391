/*
 * Abstract, so subclasses supply the logging methods; the level goes straight to the superclass.
 */
package unnamed;

// androidx.work.Logger under another name (WorkLogger.get() is Logger.get(), the installed logger).
public abstract class WorkLogger extends androidx.work.Logger {
    public WorkLogger(int loggingLevel) {
        super(loggingLevel);
    }
}
