/*
 * Routes a one-argument Kotlin callback by kind. Kind 3 closes OfflineVoiceTranslator's wait
 * dialog. Every other kind goes to a LanguageSelectAction of kind 4, so the activity held here
 * must be of the class that branch casts to, or the cast throws.
 */
package callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listener.LanguageSelectAction;

import welrario.all.language.translator.free.OfflineVoiceTranslator;

/**
 * Kind 3: OfflineVoiceTranslator's language model is ready, so its wait message is dismissed.
 * Kind 4: a tap on a SelectLanguage row (stored and returned as LanguageSelectAction does).
 */
public final class CallbackHandler implements Function1<Object, Unit> {
    public final Activity activity;
    public final int kind;

    public CallbackHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object obj) {
        if (kind == 3) {
            ((OfflineVoiceTranslator) activity).translationHelper.dismiss();
        } else {
            new LanguageSelectAction(activity, 4).invoke(obj);
        }
        return Unit.INSTANCE;
    }
}
