/*
 * One-way Codec: format delegates to TextTransforms, and parse always throws.
 */
package unnamed;

public final class StringFormatter implements Codec {
    @Override
    public final String format(final String s) {
        return TextTransforms.transform(s);
    }

    @Override
    public final String parse(final String s) {
        throw new RuntimeException("Should not be called");
    }
}
