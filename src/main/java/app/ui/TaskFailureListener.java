/*
 * Failure listener for a Play services Task: it dismisses the progress dialog it was given and
 * prints the exception. Both branches do the same; they differ only in which activity's static
 * field is read and discarded. HomeResultCallback attaches mode 0 to its text-recognition task.
 */
package app.ui;

import welrario.all.language.translator.free.HomeActivity;
import welrario.all.language.translator.free.OfflineTranslator;

import checks.NullChecks;
import progress.ProgressDialogHelper;

import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {
    public final int mode;
    public final ProgressDialogHelper progressHelper;

    public TaskFailureListener(ProgressDialogHelper helper, int type) {
        this.mode = type;
        this.progressHelper = helper;
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.mode) {
            case 0:
                int unused = HomeActivity.defaultValue;
                ProgressDialogHelper helper = this.progressHelper;
                NullChecks.checkParameter(helper, "$progressDialogHelper");
                NullChecks.checkParameter(exc, "e");
                // The dialog is dismissed first, then the stack trace is printed; nothing else
                // reacts to the error.
                helper.dismiss();
                exc.printStackTrace();
                return;
            default:
                int unused2 = OfflineTranslator.UNUSED_FLAG;
                ProgressDialogHelper helper2 = this.progressHelper;
                NullChecks.checkParameter(helper2, "$progressDialogHelper");
                NullChecks.checkParameter(exc, "e");
                helper2.dismiss();
                exc.printStackTrace();
                return;
        }
    }
}
