package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

// com.google.common.util.concurrent.ListenableFuture (a work run's result, awaited or listened for) under another name.
public interface PendingResult<V> extends ListenableFuture<V> {
}
