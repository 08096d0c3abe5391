package unnamed;

// log4j's ParameterFormatter.MessagePatternAnalysis under its R8 name: a is the placeholder count
// and c the placeholders' character indices (an int[]).
public final class e {
    public int a;
    public Object c;
}
