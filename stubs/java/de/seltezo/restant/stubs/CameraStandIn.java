package de.seltezo.restant.stubs;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the camera (CameraX has no camera under Robolectric). Its shadows let the app bind
 * its use cases; frames are made from an image file the run names and handed to the app's own
 * ImageAnalysis analyzer (feed), and a photo taken with ImageCapture is that image file, handed to
 * the app's own OnImageSavedCallback. Use with @Config(shadows = CameraStandIn.SHADOWS ...) and
 * instrumentedPackages "androidx.camera.core", "androidx.camera.lifecycle".
 */
public final class CameraStandIn {
    private static volatile ImageAnalysis.Analyzer analyzer;
    private static volatile Executor analyzerExecutor;
    /** The image the camera "sees"; the run or test names it. */
    public static volatile File image;

    /** One frame of the named image to the analyzer the app set (false when none is set). */
    public static boolean feed(File imageFile) throws IOException {
        ImageAnalysis.Analyzer current = analyzer;
        if (current == null) {
            return false;
        }
        ImageProxy frame = new LumaFrame(ImageIO.read(imageFile));
        analyzerExecutor.execute(() -> current.analyze(frame));
        return true;
    }

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion", isInAndroidSdk = false)
    public static class ProviderCompanionShadow {
        @Implementation
        public ListenableFuture<ProcessCameraProvider> getInstance(Context context) throws Exception {
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Object provider = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, ProcessCameraProvider.class);
            // No constructor ran, so Robolectric's instrumented init has to attach ProviderShadow.
            Method roboInit = ProcessCameraProvider.class.getDeclaredMethod("$$robo$init");
            roboInit.setAccessible(true);
            roboInit.invoke(provider);
            return Futures.immediateFuture((ProcessCameraProvider) provider);
        }
    }

    @Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
    public static class ProviderShadow {
        @Implementation
        public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // This binds nothing and returns null, where CameraX returns the bound Camera. The use
            // cases take effect only through the other shadows in this class.
            return null;
        }

        @Implementation
        public void unbindAll() {
        }
    }

    @Implements(value = ImageAnalysis.class, isInAndroidSdk = false)
    public static class AnalysisShadow {
        @Implementation
        public void setAnalyzer(Executor executor, ImageAnalysis.Analyzer newAnalyzer) {
            // This only remembers the latest executor and analyzer for feed. No frame arrives
            // unless feed is called, unlike CameraX, which streams camera frames on its own.
            analyzerExecutor = executor;
            analyzer = newAnalyzer;
        }
    }

    @Implements(value = ImageCapture.class, isInAndroidSdk = false)
    public static class CaptureShadow {
        @Implementation
        public void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
            executor.execute(() -> {
                try {
                    Files.copy(image.toPath(), options.getFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
                    callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile())));
                } catch (IOException e) {
                    callback.onError(new androidx.camera.core.ImageCaptureException(ImageCapture.ERROR_FILE_IO, "stand-in", e));
                }
            });
        }
    }

    /** A YUV frame whose Y plane is the image's luminance. */
    static final class LumaFrame implements ImageProxy {
        private final int width;
        private final int height;
        private final ByteBuffer luma;
        private Rect crop;

        LumaFrame(BufferedImage picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            byte[] y = new byte[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int rgb = picture.getRGB(col, row);
                    y[row * width + col] = (byte) ((((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000);
                }
            }
            luma = ByteBuffer.wrap(y);
            crop = new Rect(0, 0, width, height);
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect;
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public ImageProxy.PlaneProxy[] getPlanes() {
            // This returns only the Y plane. A YUV_420_888 frame from CameraX has three planes, so
            // asking for the U or V plane fails here.
            return new ImageProxy.PlaneProxy[]{new ImageProxy.PlaneProxy() {
                @Override
                public int getRowStride() {
                    return width;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    luma.rewind();
                    return luma;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            // This gives null, where CameraX always gives an ImageInfo with the frame's rotation
            // and timestamp.
            return null;
        }

        @Override
        public Image getImage() {
            return null;
        }
    }
}
