/*
 * Runs one of three fixed behaviours on the chat screen it holds, chosen by mode when invoke is
 * called; the first two return Unit. Mode 0 falls through into mode 1, so any change to the two
 * container lines changes both answers.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import prefs.PreferenceStore;
import welrario.all.language.translator.free.ChatTranslator;

/**
 * No-argument action on a ChatTranslator, as TranslatorInitAction is on the voice screen. Mode 0
 * (the clear dialog's yes) empties the chat, may show an interstitial and shows both ad
 * containers again; mode 1 (no) only shows the containers; any other mode returns a
 * PreferenceStore over the screen's settings.
 */
public final class ChatAction extends Lambda implements Function0 {
    public final ChatTranslator translator;
    public final int mode;

    public ChatAction(ChatTranslator translator, int mode) {
        super(0);
        this.translator = translator;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.translator.adapter.clearMessages();
                // Runs after the clear, so the list is already empty behind any ad that appears.
                this.translator.interstitialAdManager.showAdIfDue();
                // fall through: both outcomes bring the ad containers back.
            case 1:
                this.translator.adContainer.setVisibility(View.VISIBLE);
                this.translator.adTopViewContainer.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            default:
                // A new store on every call, wrapping the screen's own settings.
                return new PreferenceStore(this.translator.settings);
        }
    }
}
