package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.namespace.QName;

/**
 * Deferred call packed as a Runnable. The kind selects the call, and target, executor and callback
 * are cast differently for each kind, so the field names fit only some kinds. A kind given the
 * wrong argument types fails with ClassCastException when run.
 */
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object executor;

    /**
     * Always kind 1: the buffered audio stream callback.
     */
    public DispatchTask(BufferedAudioStream target, AudioStream.AudioStreamCallback callback, Executor executor) {
        this.kind = 1;
        this.target = target;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AudioSource.a((AudioSource) target, (Executor) executor, (AudioSource.AudioSourceCallback) callback);
                return;
            case 1:
                BufferedAudioStream.e((BufferedAudioStream) target, (AudioStream.AudioStreamCallback) callback, (Executor) executor);
                return;
            case 2:
                Camera2CameraControlImpl.g((Camera2CameraControlImpl) target, (Executor) executor, (CameraCaptureCallback) callback);
                return;
            case 3: {
                DocumentWriter writer = (DocumentWriter) target;
                // For this kind the executor field holds the name and callback holds the text.
                String name = (String) executor;
                String text = (String) callback;
                // The name is checked before the node is created. finishWrite runs only after the
                // insert succeeds.
                DocumentWriter.checkName (name);
                writer.insert (writer.store.owner.factory.create(text, name));
                writer.finishWrite ();
                return;
            }
            case 4:
                ((DocumentWriter) target).write ((String) executor, (SaveOptions) callback);
                return;
            case 5: {
                DocumentWriter writer = (DocumentWriter) target;
                QName qName = (QName) executor;
                String text = (String) callback;
                // A null QName is logged, not thrown, and nothing is written.
                if (qName != null) {
                    DocumentWriter.checkName ( qName.getLocalPart () );
                    XmlCursor cursor = writer.store.owner.newCursor ();
                    cursor.setName (qName);
                    writer.writeAt (cursor, text);
                    cursor.dispose ();
                } else {
                    Logger.error("QName must not be null");
                }
                return;
            }
            case 6:
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) target, (Runnable) executor, (Runnable) callback);
                return;
            case 7: {
                EmojiCompatContext emojiContext = (EmojiCompatContext) target;
                ListFactory loadCallback = (ListFactory) executor;
                ThreadPoolExecutor pool = (ThreadPoolExecutor) callback;
                // Any failure, including a missing font provider, goes to onFailed and shuts the
                // pool down. Otherwise the pool would be left with no loader using it.
                try {
                    FontConfig metadataRepoLoader = EmojiFontProvider.createFontConfig ((Context) emojiContext.context);
                    if (metadataRepoLoader == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader loader = (FontMetadataLoader) metadataRepoLoader.loader;
                    // The pool is stored under the loader's lock before load starts, so the load
                    // sees it.
                    synchronized (loader.lock) {
                        loader.executor = pool;
                    }

                    metadataRepoLoader.loader.load(new LoadCallback(loadCallback, pool));
                } catch (Throwable e) {
                    loadCallback.onFailed(e);
                    pool.shutdown();
                }
                return;
            }
            case 8:
                EncoderImpl.d((EncoderImpl) target, (ArrayList) executor, (Runnable) callback);
                return;
            case 9:
                ImageCapture.c((ImageCapture) target, (Executor) executor, (ImageCapture.OnImageCapturedCallback) callback);
                return;
            case 10:
                InternalImageProcessor.a((InternalImageProcessor) target, (ImageProcessor.Request) executor, (ImageCallback) callback);
                return;
            case 11:
                Preview.c((Preview) target, (SurfaceEdge) executor, (CameraInternal) callback);
                return;
            case 12: {
                WorkerScheduler scheduler = (WorkerScheduler) target;
                Future future = (PendingResult) executor;
                WorkItem item = (WorkItem) callback;

                boolean reschedule;
                try {
                    // A future that was interrupted or failed counts as reschedule = true.
                    reschedule = (Boolean) future.get ();
                } catch (InterruptedException | ExecutionException e) {
                    reschedule = true;
                }

                synchronized (scheduler.lock) {
                    JobInfo jobInfo = DomOperations.toJobInfo (item.spec);
                    String id = jobInfo.id;
                    WorkItem current = scheduler.getWorkItem(id);
                    // Removed only if the map still holds this very item. A newer item under the
                    // same id is kept.
                    if (current == item) {
                        scheduler.removeWorkItem (id);
                    }

                    WorkLogger.get().debug(WorkerScheduler.TAG, WorkerScheduler.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule);
                    ArrayList listeners = scheduler.listeners;
                    int size = listeners.size();
                    // Listeners are called while scheduler.lock is held.
                    for (int i = 0; i < size; i++) {
                        ExecutionListener listener = (ExecutionListener) listeners.get(i);
                        listener.onExecuted (jobInfo, reschedule);
                    }
                }
                return;
            }
            case 13:
                SurfaceProcessorNode.a((SurfaceProcessorNode) target, (SurfaceEdge) executor, (Map.Entry) callback);
                return;
            // Every kind not listed above, including any unexpected value, ends up here.
            default:
                VideoCapture.e((AtomicBoolean) target, (SessionConfig.Builder) executor, (CameraCaptureCallback) callback);
        }
    }

    /**
     * The argument order is target, executor, callback, kind.
     */
    public DispatchTask(Object target, Object executor, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.executor = executor;
        this.callback = callback;
    }
}
