/*
 * A Runnable that, when run, delivers one stored boolean to one stored target. kind 0 passes it as
 * the silence state of an AudioStream callback; any other kind sets a Camera2CameraControl active
 * or inactive.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

public final class DeferredCallback implements Runnable {
   public final int kind;
   public final Object target;
   public final boolean flag;
   public DeferredCallback(int kind, boolean flag, Object target) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   public final void run() {
      int k=this.kind;
      boolean flag =this.flag;
      Object target=this.target;
      // The target is cast by kind alone, so a kind and target that do not match fail with
      // ClassCastException only when run.
      switch(k){
         case 0:
            ((AudioStream.AudioStreamCallback)target).onSilenceStateChanged(flag);
            break;
         default:
            ((Camera2CameraControl)target).setActive(flag);
      }
   }
}
