package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.Recorder;

/**
 * The type picks the callback; first and second are captured arguments, and the accepted value is
 * passed last.
 */
public final class ResultConsumer implements ResultCallback {
    public final int type;
    public final Object first;
    public final Object second;

    public ResultConsumer(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Any type other than 0 or 1 takes the Recorder branch; mismatched argument types throw
        // ClassCastException.
        switch (i) {
            case 0:
                CameraUseCaseAdapter.b((Surface) obj3, (SurfaceTexture) obj2, (SurfaceRequest.Result) obj);
                break;
            case 1:
                DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) obj3, (SurfaceOutput) obj2, (SurfaceOutput.Event) obj);
                break;
            default:
                Recorder.e((Recorder) obj3, (ImageCallback) obj2, (Throwable) obj);
                break;
        }
    }
}
