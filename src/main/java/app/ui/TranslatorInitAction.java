/*
 * Wraps VoiceTranslator chat and ad-visibility steps as a Kotlin Function0 callback. In run, mode
 * 0 clears the chat adapter's messages, asks the interstitial manager to show an ad if one is due,
 * and then makes both ad containers visible. Mode 1 only makes the two containers visible. Each
 * step reads a translator field that must already be set, or it ends in an exception.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.ads.AdManager;

import welrario.all.language.translator.free.VoiceTranslator;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import prefs.PreferenceStore;

/**
 * No-argument action on a VoiceTranslator. Modes 0 and 1 call run() and return Unit. Any
 * other mode returns a new PreferenceStore over the translator's settings instead.
 */
public final class TranslatorInitAction extends Lambda implements Function0 {
    public final VoiceTranslator translator;
    public final int mode;

    public TranslatorInitAction(VoiceTranslator translator, int type) {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
        this.mode = type;
        this.translator = translator;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                run();
                break;
            case 1:
                run();
                break;
            default:
                // The translator's settings must be set. Each call builds a new PreferenceStore,
                // and run is not called in this mode.
                SharedPreferences sharedPreferences = this.translator.settings;
                if (sharedPreferences == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                return new PreferenceStore(sharedPreferences);
        }
        return unit;
    }

    public void run() {
        switch (this.mode) {
            case 0: {
                // Messages are cleared first, before the ad check and before the containers
                // reappear.
                ChatAdapter chatAdapter = this.translator.adapter;
                if (chatAdapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                chatAdapter.clearMessages();
                VoiceTranslator voiceTranslator = this.translator;
                AdManager adManager = voiceTranslator.interstitialAdManager;
                if (adManager == null) {
                    NullChecks.throwUninitialized("interstitialAdManager");
                    throw null;
                }
                adManager.showAdIfDue();
                View adContainerView = voiceTranslator.adContainerView;
                if (adContainerView == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                // Visibility 0 makes the containers visible, the bottom one first and then the top
                // one.
                adContainerView.setVisibility(0);
                View adTopViewContainer = this.translator.adTopViewContainer;
                if (adTopViewContainer == null) {
                    NullChecks.throwUninitialized("adtopviewcontainer");
                    throw null;
                }
                adTopViewContainer.setVisibility(0);
                break;
            }
            default: {
                // Mode 1, and any other value that reaches run, only makes the two containers
                // visible, in the same order as mode 0.
                View adContainerView2 = this.translator.adContainerView;
                if (adContainerView2 == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                adContainerView2.setVisibility(0);
                View adTopViewContainer2 = this.translator.adTopViewContainer;
                if (adTopViewContainer2 == null) {
                    NullChecks.throwUninitialized("adtopviewcontainer");
                    throw null;
                }
                adTopViewContainer2.setVisibility(0);
                break;
            }
        }
    }
}
