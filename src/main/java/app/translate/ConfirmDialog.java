/*
 * Each call to show builds an alert with the stored message and two buttons, each wired to its own
 * callback. showConfirm and showDialog make the same call under other names.
 */
package app.translate;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import welrario.all.language.translator.free.R;

/** Yes/no question over a screen; each answer runs its action. */
public final class ConfirmDialog {
    public final Activity activity;
    public final String message;

    public ConfirmDialog(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    /** Not cancelable, so one of the two actions always runs. */
    public void show(Function0 yes, Function0 no) {
        // The callbacks' return values are discarded; they run only for their effect.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm_yes, (dialog, which) -> yes.invoke())
                .setNegativeButton(R.string.confirm_no, (dialog, which) -> no.invoke())
                .show();
    }

    public void showConfirm(Function0 yes, Function0 no) {
        show(yes, no);
    }

    public void showDialog(Function0 yes, Function0 no) {
        show(yes, no);
    }
}
