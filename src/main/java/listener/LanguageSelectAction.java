/*
 * Handles a picked language row for the four picker screens. The kind selects which preferences
 * and keys receive the row, and then the user returns to the translator that opened the picker.
 * Kind 7 and any unknown kind take the right online branch. Each branch casts activity to its own
 * picker class, so a mismatched kind and activity throws ClassCastException.
 */
package listener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.ui.Defaults;
import app.ui.ImageItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import welrario.all.language.translator.free.ChatTranslator;
import welrario.all.language.translator.free.HomeActivity;
import welrario.all.language.translator.free.OfflineChatTranslator;
import welrario.all.language.translator.free.OfflineTranslator;
import welrario.all.language.translator.free.OfflineVoiceTranslator;
import welrario.all.language.translator.free.SelectLanguage;
import welrario.all.language.translator.free.SelectOfflineLanguage;
import welrario.all.language.translator.free.SelectOfflineRightLanguage;
import welrario.all.language.translator.free.SelectRightLanguage;
import welrario.all.language.translator.free.VoiceTranslator;

/**
 * A tap on a picker row: stores the row's code, name and speech locale as the source (left
 * pickers) or target (right pickers) language and returns to the screen that opened the picker.
 * Kind 4 SelectLanguage (lan1, str1, speaklan1), 7 SelectRightLanguage (lan2, str2, speaklan2),
 * 5 SelectOfflineLanguage and 6 SelectOfflineRightLanguage (the offline* keys).
 */
public final class LanguageSelectAction implements Function1<Object, Unit> {
    public final Activity activity;
    public final int kind;

    public LanguageSelectAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object obj) {
        ImageItemModel item = (ImageItemModel) obj;
        switch (kind) {
            case 4:
                store(((SelectLanguage) activity).settings, "lan1", "str1", "speaklan1", item);
                back(onlineCaller());
                break;
            case 5:
                store(((SelectOfflineLanguage) activity).sharedPreferencesSettings, "offlinelan1", "offlinestr1", "offlinespeaklan1", item);
                back(offlineCaller());
                break;
            case 6:
                store(((SelectOfflineRightLanguage) activity).sharedPreferencesSettings, "offlinelan2", "offlinestr2", "offlinespeaklan2", item);
                back(offlineCaller());
                break;
            default:
                store(((SelectRightLanguage) activity).sharedPreferencesSettings, "lan2", "str2", "speaklan2", item);
                back(onlineCaller());
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes all three keys in one editor, so they are applied together. The row's code is stored
     * both as the language code and as the speech locale. For example, kind 6 with code fr stores
     * fr under offlinelan2 and offlinespeaklan2, and the row name under offlinestr2.
     */
    private static void store(SharedPreferences settings, String codeKey, String nameKey, String speechKey, ImageItemModel item) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(codeKey, item.code);
        editor.putString(nameKey, item.name);
        editor.putString(speechKey, item.code);
        editor.apply();
    }

    /**
     * Defaults.callerScreen picks the online return screen: "2" gives the voice translator, "3"
     * the chat translator, and anything else the home screen.
     */
    private static Class onlineCaller() {
        switch (Defaults.callerScreen) {
            case "2":
                return VoiceTranslator.class;
            case "3":
                return ChatTranslator.class;
            default:
                return HomeActivity.class;
        }
    }

    /**
     * Makes the same choice for the offline screens, read from Defaults.offlineCallerScreen.
     */
    private static Class offlineCaller() {
        switch (Defaults.offlineCallerScreen) {
            case "2":
                return OfflineVoiceTranslator.class;
            case "3":
                return OfflineChatTranslator.class;
            default:
                return OfflineTranslator.class;
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the caller in the task and drops the
     * activities above it, and finish closes the picker. Together they keep the back stack free of
     * an extra translator or picker.
     */
    private void back(Class caller) {
        Intent intent = new Intent(activity, caller);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
