/*
 * Runs one answer of the clear-chat dialog. Mode 0 empties the adapter's messages and lets the
 * interstitial manager decide whether an ad is due. Any other mode counts as the other answer and
 * only restores the two ad containers.
 */
package core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import welrario.all.language.translator.free.OfflineChatTranslator;

/**
 * The two answers of OfflineChatTranslator's clear-chat dialog. Mode 0 (yes) empties the chat and
 * may show an interstitial; both modes bring the ad containers back.
 */
public final class ConfirmCallback extends Lambda implements Function0 {
    public final int mode;
    public final OfflineChatTranslator translator;

    public ConfirmCallback(OfflineChatTranslator translator, int mode) {
        super(0);
        this.mode = mode;
        this.translator = translator;
    }

    @Override
    public Object invoke() {
        OfflineChatTranslator translator = this.translator;
        if (this.mode == 0) {
            // Clearing comes before the ad request, so the chat is already empty when an
            // interstitial covers it.
            translator.adapter.clearMessages();
            translator.interstitialAdManager.showAdIfDue();
        }
        // 0 is View.VISIBLE.
        translator.adContainerView.setVisibility(0);
        translator.adTopViewContainer.setVisibility(0);
        return Unit.INSTANCE;
    }
}
