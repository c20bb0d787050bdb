// Stand-in for ML Kit's Latin text recognizer options; the recognizer reads English with tesseract.
package recognition;

public final class RecognizerOptions {
    /**
     * Reads English only, unlike ML Kit's Latin recognizer, which reads any Latin-script text.
     */
    public static final RecognizerOptions DEFAULT_OPTIONS = new RecognizerOptions("eng");

    public final String language;

    private RecognizerOptions(String language) {
        this.language = language;
    }
}
