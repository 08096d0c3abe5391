/*
 * Reporting contract: an enabled check, free-text logging and reporting of TargetKey values.
 */
package unnamed;

public interface TagReporter
{
    boolean isEnabled();
    
    void log(final String p0);
    
    void report(final TargetKey... p0);
}
