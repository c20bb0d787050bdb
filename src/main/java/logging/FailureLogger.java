/*
 * Logs a failed task at warning level with the exception attached. The mode number appears in the
 * text, so mode 22 logs "Task 22 failed".
 */
package logging;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed task (mode 22: the home screen's update check). */
public final class FailureLogger implements OnFailureListener {
    public final int mode;

    public FailureLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("FailureLogger", "Task " + mode + " failed", e);
    }
}
