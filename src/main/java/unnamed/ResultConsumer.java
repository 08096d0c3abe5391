package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.core.util.Consumer;

/**
 * The type picks the callback; first and second are captured arguments, and the accepted value is
 * passed last.
 */
public final class ResultConsumer implements Consumer {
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
        // Type 0 releases the surface and texture of CameraUseCaseAdapter's extra preview. The
        // DefaultSurfaceProcessor and Recorder branches used their private state and are gone.
        switch (i) {
            case 0:
                ((Surface) obj3).release(); ((SurfaceTexture) obj2).release();
                break;
        }
    }
}
