package app.ui;

import java.util.ArrayList;

/**
 * App-wide state shared between screens: the loaded history and favorite rows, the text size from
 * settings, which screen opened a language picker, the first-run language names and the language
 * tables the pickers list.
 */
public final class Defaults {
    public static ArrayList favorites = new ArrayList<>();
    public static ArrayList history = new ArrayList<>();
    public static float textSize = 20.0f;

    /** The online screen that opened a language picker: "1" home, "2" voice, "3" chat. */
    public static String callerScreen = "1";
    /** The offline screen that opened an offline language picker: "1" translator, "2" voice, "3" chat. */
    public static String offlineCallerScreen = "1";

    /** First-run display names of the source and target languages (the codes are en and es). */
    public static final String DEFAULT_STR1 = "English";
    public static final String DEFAULT_STR2 = "Spanish";
    public static final String defaultStr1 = DEFAULT_STR1;
    public static final String defaultStr2 = DEFAULT_STR2;
    public static final String defaultText1 = DEFAULT_STR1;
    public static final String defaultText2 = DEFAULT_STR2;
    public static final String offlineStr1 = DEFAULT_STR1;
    public static final String offlineStr2 = DEFAULT_STR2;
    public static final String defaultSourceLanguage = DEFAULT_STR1;
    public static final String defaultTargetLanguage = DEFAULT_STR2;
    public static final String defaultSourceName = DEFAULT_STR1;
    public static final String defaultTargetName = DEFAULT_STR2;
}
