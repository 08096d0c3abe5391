package unnamed;

public final class AutoSizeMode extends EnumBase2 {
  /**
   * Codes start at 1 and follow the listed order.
   */
  public static final EnumValues VALUES = new EnumValues(new AutoSizeMode[] {new AutoSizeMode("auto", 1), new AutoSizeMode("exact", 2), new AutoSizeMode("atLeast", 3), });

  public AutoSizeMode(String s, int i) {
    super(s, i);
  }

}
