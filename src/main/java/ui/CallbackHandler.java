/*
 * Handles the offline translator screen's activity results and task failures, with mode choosing
 * the branch. For results, mode 0 treats the object as an image Uri and starts text recognition
 * behind a progress dialog, and every other mode reads a speech reply. The same progress helper
 * goes to both the success and the failure listener of the recognition task.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.translate.callback.TranslationCallback;
import app.ui.TaskFailureListener;
import app.ui.TaskSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import helpers.CommonHelpers;
import images.ImageSource;
import progress.ProgressDialogHelper;
import recognition.RecognizerOptions;

import welrario.all.language.translator.free.OfflineTranslator;
import welrario.all.language.translator.free.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Callbacks of OfflineTranslator. Mode 0 takes a picked image Uri and runs text recognition on it,
 * mode 1 takes a speech recognizer reply, mode 2 is the translation failure and mode 3 the model
 * download failure.
 */
public final class CallbackHandler implements ActivityResultCallback, OnFailureListener {
    public final int mode;
    public final OfflineTranslator translator;

    public CallbackHandler(OfflineTranslator translator, int mode) {
        this.mode = mode;
        this.translator = translator;
    }

    @Override
    public void onActivityResult(Object obj) {
        OfflineTranslator translator = this.translator;
        switch (this.mode) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri means no image came back, so only a toast is shown.
                if (uri == null) {
                    Toast.makeText(translator, translator.getString(2131951932), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog opens before the image is read, so it covers both loading and
                // recognition.
                ProgressDialogHelper progressHelper = new ProgressDialogHelper(translator, 23);
                progressHelper.show(translator.getResources().getString(2131951819));
                try {
                    ImageSource image = ImageSource.fromFilePath(translator, uri);
                    Task task = CommonHelpers.textRecognizer(RecognizerOptions.DEFAULT_OPTIONS).process(image);
                    task.addOnSuccessListener(new TaskSuccessListener(4, new TranslationCallback(progressHelper, 4, translator)))
                            .addOnFailureListener(new TaskFailureListener(progressHelper, 1));
                } catch (IOException e) {
                    // Reading the image from the Uri can throw before any task exists, so the
                    // dialog is closed here. Later failures reach TaskFailureListener instead.
                    e.printStackTrace();
                    progressHelper.dismiss();
                }
                return;
            }
            default: {
                ActivityResult reply = (ActivityResult) obj;
                Intent data = reply.getData();
                // -1 is Activity.RESULT_OK. Only the first recognition result fills the input.
                if (reply.getResultCode() == -1 && data != null) {
                    // android.speech.extra.RESULTS is RecognizerIntent.EXTRA_RESULTS, the list of
                    // recognition candidates.
                    ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if (results != null) {
                        translator.getTextField().setText(results.get(0));
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        OfflineTranslator translator = this.translator;
        e.printStackTrace();
        // Every failure is printed first. Mode 2 hides the progress bar, and every other mode
        // closes notifier; each path then shows its own short toast.
        switch (this.mode) {
            case 2:
                translator.progressBar1.setVisibility(8);
                Toast.makeText(translator, translator.getString(2131951815), Toast.LENGTH_SHORT).show();
                return;
            default:
                translator.notifier.dismiss();
                Toast.makeText(translator, translator.getString(R.string.model_download_failed), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
