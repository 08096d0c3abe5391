/*
 * An unchecked wrapper with an IOException as its cause, so it can pass through code that declares
 * no checked exceptions.
 */
package unnamed;

import java.io.IOException;

// XmlBeans impl.store.Saver.OptimizedForSpeedSaver.SaverIOException (an IOException carried out of
// the save loop) under another name.
public class StaxException extends RuntimeException {
    public StaxException(IOException cause) {
        super(cause);
    }
}
