package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.util.LocaleUtil;

/**
 * One Runnable type for several static callbacks. index picks the target, and any index outside
 * 0–4 runs LocaleUtil.a().
 */
public final class IndexedTask implements Runnable {
    public final int index;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                Camera2CameraControlImpl.c();
                return;
            case 1:
                Camera2CameraControlImpl.f();
                return;
            case 2:
                DateUtil.a();
                return;
            case 3:
                DefaultSurfaceProcessor.a();
                return;
            case 4:
                HSSFCellStyle.a();
                return;
            default:
                LocaleUtil.a();
                return;
        }
    }

    public IndexedTask(int i) {
        this.index = i;
    }
}
