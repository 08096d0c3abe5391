/*
 * Runnable that performs one deferred action chosen by kind, using three untyped slots (target,
 * callback and executor) whose real types depend on that kind. Kinds 0, 1 and 9 forward to CameraX
 * audio-source, audio-stream and image-capture calls. Kind 12 finishes a WorkerScheduler job and
 * notifies its listeners. The default branch cancels a VideoCapture surface update, and the other
 * listed kinds call Logger.throwUnsupported. Each branch casts its slots, so a caller that pairs a
 * kind with the wrong object types gets a ClassCastException only when run executes.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.namespace.QName;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.ExecutionListener;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch of run; it is fixed at construction and never changes.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object executor;

    /**
     * Constructor for the buffered audio stream: it always sets kind 1, and takes callback before
     * executor, the reverse of the general constructor's argument order.
     */
    public DispatchTask(BufferedAudioStream target, AudioStream.AudioStreamCallback callback, Executor executor) {
        this.kind = 1;
        this.target = target;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        // For example, new DispatchTask(stream, executor, callback, 1) behaves the same as the
        // audio-stream constructor, because both fill the slots the same way.
        switch (kind) {
            case 0:
                // The public setter posts the same update to the source's own executor.
                ((AudioSource) target).setAudioSourceCallback((Executor) executor, (AudioSource.AudioSourceCallback) callback);
                return;
            // The slots are cast back to the types the audio-stream constructor accepted.
            case 1:
                ((BufferedAudioStream) target).setCallback((AudioStream.AudioStreamCallback) callback, (Executor) executor);
                return;
            // This branch and the others that call Logger.throwUnsupported (kinds 2 to 8, 10, 11
            // and 13) read none of the three slots.
            case 2:
                Logger.throwUnsupported("Camera2CameraControlImpl.addSessionCameraCaptureCallback is package-private in CameraX 1.5.3");
                return;
            case 3: {
                // XmlBeans' Cursor and Locale internals (insertProcInst) are package-private in XmlBeans 5.2.1.
                Logger.throwUnsupported("XmlBeans impl.store.Cursor is not accessible");
                return;
            }
            case 4:
                Logger.throwUnsupported("XmlBeans impl.store.Cursor is not accessible");
                return;
            case 5: {
                // Cursor.insertElementWithText: package-private in XmlBeans 5.2.1.
                Logger.throwUnsupported("XmlBeans impl.store.Cursor is not accessible");
                return;
            }
            case 6:
                Logger.throwUnsupported("DefaultSurfaceProcessor.executeSafely is private in CameraX 1.5.3");
                return;
            case 7: {
                // EmojiCompatInitializer's background loader: its font loader's lock and executor are
                // private in emoji2 1.3.0.
                Logger.throwUnsupported("emoji2 FontRequestMetadataLoader is not accessible");
                return;
            }
            case 8:
                Logger.throwUnsupported("EncoderImpl.stopMediaCodec is private in CameraX 1.5.3");
                return;
            case 9:
                ((ImageCapture) target).takePicture((Executor) executor, (ImageCapture.OnImageCapturedCallback) callback);
                return;
            case 10:
                Logger.throwUnsupported("InternalImageProcessor.safeProcess is private in CameraX 1.5.3");
                return;
            case 11:
                // Preview.sendSurfaceRequest takes other arguments in CameraX 1.5.3.
                Logger.throwUnsupported("Preview.sendSurfaceRequest is private in CameraX 1.5.3");
                return;
            case 12: {
                WorkerScheduler scheduler = (WorkerScheduler) target;
                // For this kind the executor slot holds the job's ListenableFuture and the
                // callback slot holds its WorkItem.
                Future future = (ListenableFuture) executor;
                WorkItem item = (WorkItem) callback;

                boolean reschedule;
                try {
                    // Blocks if the future has not completed yet, and unboxes its Boolean result.
                    reschedule = (Boolean) future.get ();
                } catch (InterruptedException | ExecutionException e) {
                    // An interrupted or failed get is treated as a reschedule request, so
                    // listeners are still told about the work instead of it being dropped
                    // silently.
                    reschedule = true;
                }

                // The lock is held across the lookup, the removal and all listener calls, so
                // threads that take the same lock see the map and the listener list change as one
                // step.
                synchronized (scheduler.lock) {
                    WorkGenerationalId generationalId = WorkSpecKt.generationalId(item.spec);
                    String id = generationalId.getWorkSpecId();
                    WorkItem current = scheduler.getWorkItem(id);
                    // Identity check: the entry is removed only if it still refers to this exact
                    // item, so a newer item stored under the same id stays in place.
                    if (current == item) {
                        scheduler.removeWorkItem (id);
                    }

                    WorkLogger.get().debug(WorkerScheduler.TAG, WorkerScheduler.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule);
                    // Listeners are called by index, in list order and still under the lock; each
                    // one receives the generational id and the reschedule flag.
                    ArrayList listeners = scheduler.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ExecutionListener listener = (ExecutionListener) listeners.get(i);
                        listener.onExecuted (generationalId, reschedule);
                    }
                }
                return;
            }
            case 13:
                Logger.throwUnsupported("SurfaceProcessorNode.createAndSendSurfaceOutput is private in CameraX 1.5.3");
                return;
            // In the default branch, target is an AtomicBoolean, executor is a
            // SessionConfig.Builder and callback is a CameraCaptureCallback; any unlisted kind,
            // including negative ones, ends up here.
            default:
                // VideoCapture's surface update cancellation.
                Preconditions.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.");
                ((AtomicBoolean) target).set(true);
                ((SessionConfig.Builder) executor).removeCameraCaptureCallback((CameraCaptureCallback) callback);
        }
    }

    /**
     * General constructor; its argument order is target, executor, callback, and any int is
     * accepted as kind, with unlisted values reaching the default branch.
     */
    public DispatchTask(Object target, Object executor, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.executor = executor;
        this.callback = callback;
    }
}
