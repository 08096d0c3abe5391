/*
 * tag is public and mutable, and stays null until a caller sets it; the class keeps no other
 * state.
 */
package unnamed;

// androidx.concurrent.futures.CallbackToFutureAdapter.Completer as a class of its own (final there): the tag
// that names the completer in its future's toString.
public class ImageCallback {
    public Object tag;
}
