// Stand-in for ML Kit's on-device translator options (source language, target language, executor).
// One type for the names the offline screens use: translation.TranslationOptions,
// translate.TranslateRequest and requests.TranslateRequest.
package translation;

import java.util.concurrent.Executor;

public final class TranslationOptions {
    public final String sourceLanguage;
    public final String targetLanguage;
    public final Executor executor;

    public TranslationOptions(String sourceLanguage, String targetLanguage, Executor executor) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.executor = executor;
    }
}
