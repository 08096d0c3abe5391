/*
 * TypedXmlObject subtype that adds onStart and onStop callbacks.
 */
package unnamed;

public interface ScreenLifecycle extends TypedXmlObject {
    void onStart();
    void onStop();
}
