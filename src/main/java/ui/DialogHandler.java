/*
 * A Kotlin no-argument function object, built once for each dialog button with its mode, that the
 * voice screen's clear-chat dialog invokes when it is answered. invoke returns Unit, so the object
 * can be passed wherever a () -> Unit is expected.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import welrario.all.language.translator.free.OfflineVoiceTranslator;

/**
 * The two answers of OfflineVoiceTranslator's clear-chat dialog. Mode 0 (yes) empties the chat and
 * may show an interstitial; both modes bring the ad containers back.
 */
public final class DialogHandler extends Lambda implements Function0 {
    public final int mode;
    public final OfflineVoiceTranslator translator;

    public DialogHandler(OfflineVoiceTranslator translator, int mode) {
        super(0);
        this.mode = mode;
        this.translator = translator;
    }

    @Override
    public Object invoke() {
        OfflineVoiceTranslator translator = this.translator;
        // Any mode other than 0 skips both the clear and the ad, which makes it the "no" answer.
        if (this.mode == 0) {
            translator.translateAdapter.clearMessages();
            translator.interstitialAdManager.showAdIfDue();
        }
        // 0 is View.VISIBLE.
        translator.bottomAdContainer.setVisibility(0);
        translator.topAdContainer.setVisibility(0);
        return Unit.INSTANCE;
    }
}
