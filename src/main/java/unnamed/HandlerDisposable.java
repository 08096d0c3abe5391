/*
 * Implements a DisposableHandle that cancels a Runnable scheduled on a HandlerScheduler's handler
 * by removing that Runnable's pending callbacks when dispose is called.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
   public final HandlerScheduler handler;
   public final Runnable task;

   public HandlerDisposable(HandlerScheduler handler, Runnable task) {
      this.handler = handler;
      this.task = task;
   }

   @Override
   public final void dispose() {
      Runnable task = this.task;
      this.handler.handler.removeCallbacks(task);
   }
}
