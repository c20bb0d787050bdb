/*
 * One listener class serves both offline screens: each constructor fixes the screen and a mode.
 * onClick branches on the mode and then always makes the ad call of that same screen. The swap
 * branch reads and writes the voice screen's SharedPreferences through PreferenceSwapper and then
 * repaints both language labels from the swapped values. The preferences therefore stay the only
 * record of which pair is current.
 */
package ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import prefs.PreferenceSwapper;

import welrario.all.language.translator.free.OfflineTranslator;
import welrario.all.language.translator.free.OfflineVoiceTranslator;
import welrario.all.language.translator.free.SelectOfflineLanguage;
import welrario.all.language.translator.free.SelectOfflineRightLanguage;

/**
 * Clicks on OfflineTranslator and OfflineVoiceTranslator: mode 0 opens the left offline picker,
 * mode 1 the right one, any other mode (voice screen only) swaps both languages. Each click then
 * asks the screen's ad manager for an interstitial.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed for each instance. onClick has no branch that rejects an unknown value, so any mode
     * other than 0 or 1 takes the swap path.
     */
    public final int mode;
    /**
     * Held as the shared supertype so both constructors can fill one field. onClick casts it back
     * to the concrete screen wherever it needs that screen's fields.
     */
    public final AppCompatActivity target;

    public ClickHandler(OfflineTranslator translator, int mode) {
        this.mode = mode;
        this.target = translator;
    }

    public ClickHandler(OfflineVoiceTranslator translator, int mode) {
        this.mode = mode;
        this.target = translator;
    }

    @Override
    public void onClick(View view) {
        AppCompatActivity target = this.target;
        switch (this.mode) {
            case 0: {
                Intent intent = new Intent(target, SelectOfflineLanguage.class);
                intent.setFlags(67108864);
                target.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(target, SelectOfflineRightLanguage.class);
                intent.setFlags(67108864);
                target.startActivity(intent);
                break;
            }
            default: {
                // Only the voice screen may be given a mode other than 0 or 1. On an
                // OfflineTranslator this cast throws ClassCastException.
                OfflineVoiceTranslator translator = (OfflineVoiceTranslator) target;
                translator.swapButton.startAnimation(AnimationUtils.loadAnimation(translator, 2130772012));
                SharedPreferences settings = translator.settings;
                PreferenceSwapper swapper = new PreferenceSwapper(settings);
                // All three pairs are swapped before either label is read, so the labels show the
                // new order. offlinelan1 and offlinelan2 are the values ResultHandler passes to
                // the translator, so swapping them reverses the direction of the next translation.
                swapper.swapStrings("offlinestr1", "offlinestr2");
                swapper.swapStrings("offlinespeaklan1", "offlinespeaklan2");
                swapper.swapStrings("offlinelan1", "offlinelan2");
                // The labels are refreshed from the preferences after the swap. "1" is only the
                // fallback used when a key is absent.
                translator.sourceSpinner.setText(settings.getString("offlinestr1", "1"));
                translator.targetSpinner.setText(settings.getString("offlinestr2", "1"));
                break;
            }
        }
        // Runs after every branch, including the picker launches, so each handled click counts
        // toward the ad interval. The instanceof test picks the manager of whichever screen owns
        // this listener.
        if (target instanceof OfflineTranslator) {
            ((OfflineTranslator) target).interstitialAdManager.showAdIfDue();
        } else {
            ((OfflineVoiceTranslator) target).interstitialAdManager.showAdIfDue();
        }
    }
}
