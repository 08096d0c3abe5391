package unnamed;

/**
 * Adds the paired dispatchStart and dispatchStop calls on top of rn2.
 */
public interface CallbackSet extends rn2
{
    void dispatchStart();
    
    void dispatchStop();
}
