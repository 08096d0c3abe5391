package unnamed;

/**
 * Adds the paired dispatchStart and dispatchStop calls on top of TypedXmlObject.
 */
public interface CallbackSet extends TypedXmlObject
{
    void dispatchStart();
    
    void dispatchStop();
}
