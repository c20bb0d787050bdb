/*
 * Prints the failure's stack trace, then closes the popup and shows model_download_failed as a
 * short toast. Every instance reacts the same way, whatever mode it was built with.
 */
package listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import welrario.all.language.translator.free.OfflineChatTranslator;
import welrario.all.language.translator.free.R;

/**
 * OfflineChatTranslator's model download failure: the wait notice is dismissed and the failure
 * reported.
 */
public final class FailureHandler implements OnFailureListener {
    public final int mode;
    public final OfflineChatTranslator translator;

    public FailureHandler(OfflineChatTranslator translator, int mode) {
        this.mode = mode;
        this.translator = translator;
    }

    @Override
    public void onFailure(Exception e) {
        OfflineChatTranslator translator = this.translator;
        e.printStackTrace();
        translator.popup.dismiss();
        Toast.makeText(translator, translator.getString(R.string.model_download_failed), Toast.LENGTH_SHORT).show();
    }
}
