/*
 * A static entry point that hands a property name to log4j's tokenizer and returns its token list
 * unchanged.
 */
package unnamed;

import java.util.List;

import org.apache.logging.log4j.util.PropertySource;

// log4j's PropertySource.Util (property name helpers) under another name.
public final class SelectorParser {
    /** PropertySource.Util.tokenize: the tokens of a property name, empty if it has none. */
    public static List parse(CharSequence name) {
        return PropertySource.Util.tokenize(name);
    }
}
