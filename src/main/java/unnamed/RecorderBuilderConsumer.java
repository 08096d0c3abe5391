package unnamed;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import android.util.Range;
import androidx.core.util.Consumer;

public final class RecorderBuilderConsumer implements Consumer {
    public final int variant;
    public final int value;

    /**
     * The argument order is reversed: the first parameter is the value passed on, and the second
     * selects the variant.
     */
    public RecorderBuilderConsumer(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        int i2 = this.value;
        // Variant 0 sets the video bitrate range and variant 1 the audio source. The aspect-ratio
        // variant needed VideoSpec.Builder.setAspectRatio, package-private in CameraX 1.5, and is gone.
        switch (i) {
            case 0:
                ((VideoSpec.Builder) obj).setBitrate(new Range<>(i2, i2));
                return;
            case 1:
                ((AudioSpec.Builder) obj).setSource(i2);
                return;
        }
    }
}
