/*
 * Compiles a regular expression once and reports the pattern's source text as its string form.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexHolder implements Serializable {
    public final Pattern pattern;

    public RegexHolder(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
