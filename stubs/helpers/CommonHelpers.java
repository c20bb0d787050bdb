// Stand-in for ML Kit's text recognition entry point, which the app calls under this name (textRecognizer).
package helpers;

import recognition.RecognizerOptions;
import recognition.TextRecognizer;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static TextRecognizer textRecognizer(RecognizerOptions options) {
        return new TextRecognizer(options);
    }
}
