/*
 * Handles two kinds of activity result for HomeActivity, chosen by mode. Mode 0 receives an image
 * Uri, shows a progress dialog and runs text recognition on the image. The result goes to a
 * TranslationCallback through TaskSuccessListener, while TaskFailureListener dismisses the dialog
 * on failure. Any other mode receives an ActivityResult and copies the first string of its speech
 * results list into the activity's input field.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import welrario.all.language.translator.free.HomeActivity;

import app.translate.callback.TranslationCallback;

import checks.NullChecks;
import helpers.CommonHelpers;
import images.ImageSource;
import progress.ProgressDialogHelper;
import recognition.RecognizerOptions;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;

public final class HomeResultCallback implements ActivityResultCallback {
    public final int mode;
    public final HomeActivity activity;

    public HomeResultCallback(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                int unused = HomeActivity.defaultValue;
                HomeActivity homeActivity = this.activity;
                NullChecks.checkParameter(homeActivity, "this$0");
                // A null Uri means nothing was picked. The user gets a short toast and no dialog
                // is shown.
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    // The helper is passed to both the success callback and the failure listener,
                    // so either outcome of the task receives the dialog shown here.
                    ProgressDialogHelper progressHelper = new ProgressDialogHelper(homeActivity, 23);
                    String string = homeActivity.getResources().getString(2131951819);
                    NullChecks.checkExpression(string, "getString(...)");
                    progressHelper.show(string);
                    try {
                        // fromFilePath can throw IOException before any task starts. In that case
                        // the dialog is dismissed here, because neither listener gets attached.
                        ImageSource image = ImageSource.fromFilePath(homeActivity, uri);
                        Task task = CommonHelpers.textRecognizer(RecognizerOptions.DEFAULT_OPTIONS).process(image);
                        TaskSuccessListener successListener = new TaskSuccessListener(0, new TranslationCallback(progressHelper, 3, homeActivity));
                        // The listeners are attached after process returns; a Task still delivers
                        // a result that completed before they were added.
                        task.addOnSuccessListener(successListener).addOnFailureListener(new TaskFailureListener(progressHelper, 0));
                        break;
                    } catch (IOException e) {
                        e.printStackTrace();
                        progressHelper.dismiss();
                        break;
                    }
                } else {
                    Toast.makeText(homeActivity, homeActivity.getString(2131951932), 0).show();
                    break;
                }
            default:
                ActivityResult reply = (ActivityResult) obj;
                int unused2 = HomeActivity.defaultValue;
                HomeActivity homeActivity2 = this.activity;
                NullChecks.checkParameter(homeActivity2, "this$0");
                Intent intent = reply.getData();
                // Only result code -1 (RESULT_OK) is used. Any other code, a missing data intent
                // or a missing results list leaves the input unchanged.
                if (reply.getResultCode() == -1) {
                    ArrayList<String> arrayListStringArrayListExtra = intent != null ? intent.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
                    if (arrayListStringArrayListExtra != null) {
                        // Only the first entry of the results list is written to the input.
                        homeActivity2.getInput().setText(arrayListStringArrayListExtra.get(0));
                        break;
                    } else {
                        break;
                    }
                }
                break;
        }
    }
}
