/*
 * Handles three buttons of the offline chat screen by mode. Modes 0 and 1 start the left and right
 * offline language pickers. Any other mode swaps the stored offline pair and refreshes both
 * language labels. Every branch ends by asking the interstitial manager, which decides for itself
 * whether an ad is due.
 */
package core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;

import prefs.PreferenceSwapper;

import welrario.all.language.translator.free.OfflineChatTranslator;
import welrario.all.language.translator.free.SelectOfflineLanguage;
import welrario.all.language.translator.free.SelectOfflineRightLanguage;

/**
 * Clicks on OfflineChatTranslator: mode 0 opens the left offline picker, mode 1 the right one, any
 * other mode swaps both languages. Each click then asks for an interstitial.
 */
public final class OfflineClickListener implements View.OnClickListener {
    public final int mode;
    public final OfflineChatTranslator translator;

    public OfflineClickListener(OfflineChatTranslator translator, int mode) {
        this.mode = mode;
        this.translator = translator;
    }

    @Override
    public void onClick(View view) {
        OfflineChatTranslator translator = this.translator;
        switch (this.mode) {
            case 0: {
                Intent intent = new Intent(translator, SelectOfflineLanguage.class);
                intent.setFlags(67108864);
                translator.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(translator, SelectOfflineRightLanguage.class);
                intent.setFlags(67108864);
                translator.startActivity(intent);
                break;
            }
            default: {
                translator.btnSwap.startAnimation(AnimationUtils.loadAnimation(translator, 2130772012));
                SharedPreferences settings = translator.settings;
                // All three pairs are swapped, so code, display name and speech locale stay
                // together on each side. Swapping only some of them would pair one language's name
                // with the other language's code.
                PreferenceSwapper swapper = new PreferenceSwapper(settings);
                swapper.swapStrings("offlinestr1", "offlinestr2");
                swapper.swapStrings("offlinespeaklan1", "offlinespeaklan2");
                swapper.swapStrings("offlinelan1", "offlinelan2");
                // apply updates the in-memory preferences at once, so these reads already see the
                // swapped names; a missing name shows as "1".
                translator.spinner.setText(settings.getString("offlinestr1", "1"));
                translator.spinner1.setText(settings.getString("offlinestr2", "1"));
                break;
            }
        }
        translator.interstitialAdManager.showAdIfDue();
    }
}
