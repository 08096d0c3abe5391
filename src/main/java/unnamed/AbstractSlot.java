package unnamed;

/**
 * Declares no members; all behaviour comes from BaseSlot.
 */
public abstract class AbstractSlot extends BaseSlot {
}
