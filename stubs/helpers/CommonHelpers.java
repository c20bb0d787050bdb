// Stand-in for two outside helpers the app calls under this name: ML Kit's text recognition entry
// point (textRecognizer) and the Kotlin runtime's closeFinally (handed on to kotlin.io.CloseableKt).
package helpers;

import java.io.Closeable;

import kotlin.io.CloseableKt;

import recognition.RecognizerOptions;
import recognition.TextRecognizer;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static TextRecognizer textRecognizer(RecognizerOptions options) {
        return new TextRecognizer(options);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
