/*
 * One listener class handles three kinds of click on the voice translator screen, told apart by
 * mode. The language clicks start a selection activity with FLAG_ACTIVITY_CLEAR_TOP (67108864) and
 * then call showAdIfDue. The swap click animates btnSwap, swaps three preference pairs in the
 * screen's settings, rewrites both language labels from the stored values and also calls
 * showAdIfDue. Each path needs the screen's late-initialized fields to be set, or an
 * UninitializedPropertyAccessException names the missing one.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.ads.AdManager;

import welrario.all.language.translator.free.SelectLanguage;
import welrario.all.language.translator.free.SelectRightLanguage;
import welrario.all.language.translator.free.VoiceTranslator;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceSwapper;

/**
 * Clicks on the voice translator screen: mode 0 picks the left language,
 * mode 1 the right language, any other mode swaps both languages.
 */
public final class VoiceClickListener implements View.OnClickListener {

    public final int mode;
    public final VoiceTranslator translator;

    public VoiceClickListener(VoiceTranslator translator, int mode) {
        this.mode = mode;
        this.translator = translator;
    }

    @Override
    public final void onClick(View view) {
        VoiceTranslator translator = this.translator;
        switch (mode) {
            case 0: {
                int i = VoiceTranslator.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(translator, "this$0");
                Intent intent = new Intent(translator, (Class<?>) SelectLanguage.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing picker in the
                // task.
                intent.setFlags(67108864);
                translator.startActivity(intent);
                AdManager adManager = translator.interstitialAdManager;
                if (adManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                }
                // showAdIfDue runs right after the picker is launched; whether an ad actually
                // appears is up to the manager.
                adManager.showAdIfDue();
                return;
            }
            case 1: {
                int i2 = VoiceTranslator.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(translator, "this$0");
                Intent intent2 = new Intent(translator, (Class<?>) SelectRightLanguage.class);
                intent2.setFlags(67108864);
                translator.startActivity(intent2);
                AdManager adManager2 = translator.interstitialAdManager;
                if (adManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                }
                adManager2.showAdIfDue();
                return;
            }
            default: {
                int i3 = VoiceTranslator.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(translator, "this$0");
                // Only the swap control is animated; the label views change their text without
                // animation.
                Animation animationLoadAnimation = AnimationUtils.loadAnimation(translator, 2130772012);
                View view2 = translator.btnSwap;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
                    throw null;
                }
                // The animation runs on btnSwap itself, which must be set before the click.
                view2.startAnimation(animationLoadAnimation);
                SharedPreferences sharedPreferences = translator.settings;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                PreferenceSwapper swapper = new PreferenceSwapper(sharedPreferences);
                // Three pairs are swapped: str1/str2 and speaklan1/speaklan2 through swapStrings,
                // and lan1/lan2 through the separate swapValues call.
                swapper.swapStrings("str1", "str2");
                swapper.swapStrings("speaklan1", "speaklan2");
                swapper.swapValues("lan1", "lan2");
                TextView textView = translator.spinner;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinner");
                    throw null;
                }
                SharedPreferences sharedPreferences2 = translator.settings;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // The labels are read back from settings after the swap calls, not exchanged
                // between the two views; "1" is shown if a key is absent.
                textView.setText(sharedPreferences2.getString("str1", "1"));
                TextView textView2 = translator.spinner1;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinner1");
                    throw null;
                }
                SharedPreferences sharedPreferences3 = translator.settings;
                if (sharedPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                textView2.setText(sharedPreferences3.getString("str2", "1"));
                // The swap path also calls showAdIfDue, so all three modes end the same way.
                AdManager adManager3 = translator.interstitialAdManager;
                if (adManager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                }
                adManager3.showAdIfDue();
                return;
            }
        }
    }
}
