/*
 * An annotation describing a double range; both bounds are open-ended by default.
 */
package unnamed;

public @interface Range {
    public double from() default Double.NEGATIVE_INFINITY;

    public double to() default Double.POSITIVE_INFINITY;
}
