package unnamed;

/** A status that reports success. */
public final class SuccessStatus extends StatusBase {

  /**
   * Always prints SUCCESS, because this status carries no other state.
   */
  @Override
  public String toString() {
    return "SUCCESS";
  }
}
