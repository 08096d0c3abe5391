package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.util.LocaleUtil;

/**
 * One Runnable type for several static callbacks. index picks the target, and any index outside
 * 0–4 resets LocaleUtil's user time zone and locale.
 */
public final class IndexedTask implements Runnable {
    public final int index;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                // Camera2CameraControlImpl's clearInteropConfig callback has an empty body.
                return;
            case 1:
                // Camera2CameraControlImpl's addInteropConfig callback has an empty body.
                return;
            case 2:
                // DateUtil's thread-local cleaner: its caches are private to POI, which registers
                // the real cleaner with ThreadLocalUtil itself.
                return;
            case 3:
                // DefaultSurfaceProcessor's executeSafely fallback has an empty body.
                return;
            case 4:
                // HSSFCellStyle's thread-local cleaner: private to POI, registered there itself.
                return;
            default:
                LocaleUtil.resetUserTimeZone();
                LocaleUtil.resetUserLocale();
                return;
        }
    }

    public IndexedTask(int i) {
        this.index = i;
    }
}
