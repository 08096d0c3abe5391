/*
 * An Executor that runs a submitted task from inside a draw pass of the activity's decor view. It
 * then detaches itself as a draw listener once the activity's FullyDrawnReporter reports fully
 * drawn, or once ten seconds of uptime have passed since construction. execute stores the task and
 * forces a frame, onDraw runs and clears it, and run removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;
import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityDrawExecutor
implements ViewTreeObserver.OnDrawListener, Runnable, Executor
{
    public final AppCompatActivity activity;

    public Runnable pendingRunnable;
    
    /**
     * Fixed at construction, so the ten-second window starts when the object is created, not when
     * a task is submitted.
     */
    public final long deadline = SystemClock.uptimeMillis() + 10000L;
    
    @Override public final void execute( Runnable runnable )
    {
        // Only one task is held, so a second call before the next draw replaces the first, which
        // then never runs.
        this.pendingRunnable = runnable;
        
        // While awaitingDraw is true, a redraw is forced by invalidate on the main thread or
        // postInvalidate from other threads. Otherwise a DrawRunnable is posted for the next
        // animation frame.
        View dv = this.activity.getWindow().getDecorView();
        
        // force a frame draw
        if ( this.awaitingDraw ) { if ( Looper.myLooper() == Looper.getMainLooper() ) { dv.invalidate(); } else dv.postInvalidate(); }
        else               { dv.postOnAnimation( new DrawRunnable(this,7) ); }
    }
    
    /**
     * Cleared in onDraw when the reporter has reported or the deadline has passed, which switches
     * execute to the postOnAnimation branch.
     */
    public boolean awaitingDraw = false;
    
    @Override public final void onDraw()
    {
        Runnable r = this.pendingRunnable;
        if ( r != null )
        {
            r.run();
            // Cleared only after run returns, so later draws do not repeat the task. If run
            // throws, the task stays pending and runs again on the next draw.
            this.pendingRunnable = null;
            
            FullyDrawnReporter drawState = this.activity.getFullyDrawnReporter();
            boolean isReady;
            isReady = drawState.isFullyDrawnReported();
            
            if ( isReady )
            {
                this.awaitingDraw = false;
                
                // remove this listener on a later loop pass
                this.activity.getWindow().getDecorView().post( this );
            }
            // not ready yet: wait for the next call to 'onDraw'
        } else if ( SystemClock.uptimeMillis() > this.deadline ) { // deadline passed: stop listening
            // Reached only when no task is pending; the listener also detaches after the timeout,
            // even though the reporter never reported.
            this.awaitingDraw = false;
            this.activity.getWindow().getDecorView().post( this );
        }
    }

    // remove this as a draw listener
    @Override public final void run() { this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this); }
    
    public ActivityDrawExecutor( AppCompatActivity activity_ ) { this.activity = activity_; }

}
