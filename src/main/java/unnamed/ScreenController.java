/*
 * XmlObject with start, stop, an isActive check and a Capability state getter.
 */
package unnamed;

public interface ScreenController extends XmlObject {
    void start();

    void stop();

    Capability getState();

    boolean isActive();
}
