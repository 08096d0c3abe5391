package unnamed;

// androidx.concurrent.futures.CallbackToFutureAdapter.Completer (final there, so a stand-in): the tag
// that names the completer in its future's toString.
public class ImageCallback {
    public Object tag;
}
