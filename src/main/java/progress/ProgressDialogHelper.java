/*
 * Keeps at most one non-cancellable dialog per helper. Every show first closes the previous dialog
 * and opens a new one, so setMessage and setStatusText replace the dialog rather than edit its
 * text.
 */
package progress;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * A modal message shown while a model downloads or an image is read. show, setMessage and
 * setStatusText show it with the given text; dismiss closes it.
 */
public final class ProgressDialogHelper {
    public final Activity activity;
    public final int mode;
    public AlertDialog dialog;

    public ProgressDialogHelper(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public final void show(String message) {
        dismiss();
        this.dialog = new AlertDialog.Builder(this.activity).setMessage(message).setCancelable(false).show();
    }

    public final void setMessage(String message) {
        show(message);
    }

    public final void setStatusText(String message) {
        show(message);
    }

    public final void dismiss() {
        // Before the first show there is no dialog, and dismiss does nothing.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
