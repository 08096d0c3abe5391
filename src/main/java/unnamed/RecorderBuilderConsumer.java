package unnamed;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;

public final class RecorderBuilderConsumer implements ResultCallback {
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
        // Only variant 1 takes an AudioSpec.Builder; all other variants cast obj to
        // VideoSpec.Builder.
        switch (i) {
            case 0:
                Recorder.Builder.c(i2, (VideoSpec.Builder) obj);
                return;
            case 1:
                Recorder.Builder.b(i2, (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.d(i2, (VideoSpec.Builder) obj);
                return;
        }
    }
}
