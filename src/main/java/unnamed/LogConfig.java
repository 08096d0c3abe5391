/*
 * Keeps the given Configuration in a final field, set once by the constructor.
 */
package unnamed;

import androidx.work.Configuration;

// androidx.work.Configuration (final there, so a holder of one).
public final class LogConfig {
    public final Configuration configuration;

    public LogConfig(Configuration configuration) {
        this.configuration = configuration;
    }
}
