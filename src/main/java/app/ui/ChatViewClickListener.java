/*
 * Performs one of three chat-screen actions per click, and each ends with the same interstitial
 * check. The pickers are started without finishing the chat screen. The swap rewrites the stored
 * pair in settings and then refreshes the two language labels from what was stored.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;

import prefs.PreferenceSwapper;
import welrario.all.language.translator.free.ChatTranslator;
import welrario.all.language.translator.free.R;
import welrario.all.language.translator.free.SelectLanguage;
import welrario.all.language.translator.free.SelectRightLanguage;

/**
 * Clicks on the chat screen, as VoiceClickListener on the voice screen: mode 0 picks the left
 * language, mode 1 the right language, any other mode swaps both. Each may show an interstitial.
 */
public final class ChatViewClickListener implements View.OnClickListener {
    public final ChatTranslator translator;
    public final int mode;

    public ChatViewClickListener(ChatTranslator translator, int mode) {
        this.translator = translator;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ChatTranslator translator = this.translator;
        switch (mode) {
            case 0:
            case 1: {
                // Only modes 0 and 1 reach here, so the choice is between exactly the two pickers.
                Intent intent = new Intent(translator, mode == 0 ? SelectLanguage.class : SelectRightLanguage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                translator.startActivity(intent);
                break;
            }
            default: {
                // The rotation is visual only and runs alongside the swap below.
                translator.swapButton.startAnimation(AnimationUtils.loadAnimation(translator, R.anim.rotation_anim));
                SharedPreferences settings = translator.settings;
                // The three pairs (display names, speech codes, language codes) swap together.
                PreferenceSwapper swapper = new PreferenceSwapper(settings);
                swapper.swapStrings("str1", "str2");
                swapper.swapStrings("speaklan1", "speaklan2");
                swapper.swapValues("lan1", "lan2");
                // Read back after the swap, so the labels show the new order: source "French" and
                // target "German" become "German" and "French".
                translator.spinnerSource.setText(settings.getString("str1", "1"));
                translator.spinnerTarget.setText(settings.getString("str2", "1"));
                break;
            }
        }
        // Reached after every mode, because the switch breaks rather than returns.
        translator.interstitialAdManager.showAdIfDue();
    }
}
