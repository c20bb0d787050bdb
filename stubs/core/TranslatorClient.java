// Stand-in for ML Kit's on-device translator client (also reached as runtime.Translators and
// translation.TranslationClient). It hands on to Debian's `apertium` command: ISO 639-1 codes
// become apertium mode names (en + es -> eng-spa), the "download" succeeds when `apertium -l`
// lists the pair, and translate(text) runs `apertium` for the pair off the main thread.
package core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import download.DownloadConditions;
import translation.TranslationOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.MissingResourceException;

public final class TranslatorClient {
    private final TranslationOptions options;

    public TranslatorClient(TranslationOptions options) {
        this.options = options;
    }

    public static TranslatorClient getClient(TranslationOptions options) {
        return new TranslatorClient(options);
    }

    public Task<String> translate(String text) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        execute(() -> {
            try {
                // -u: unknown words are passed through without apertium's "*" mark.
                source.setResult(run(text, "apertium", "-u", mode()));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * conditions is ignored: ML Kit would wait for Wi-Fi when asked, while here success only needs
     * `apertium -l` to list the pair.
     */
    public Task<Void> download(DownloadConditions conditions) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        execute(() -> {
            try {
                String mode = mode();
                for (String pair : run("", "apertium", "-l").split("\n")) {
                    if (pair.trim().equals(mode)) {
                        source.setResult(null);
                        return;
                    }
                }
                source.setException(new IOException("No apertium pair installed for " + mode));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public Task<Void> downloadModel(DownloadConditions conditions) {
        return download(conditions);
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return download(conditions);
    }

    private void execute(Runnable work) {
        if (options.executor != null) {
            options.executor.execute(work);
        } else {
            new Thread(work, "apertium").start();
        }
    }

    // Apertium names its modes by ISO 639-2/3 codes: "en" -> "eng", "es" -> "spa".
    private String mode() {
        return iso3(options.sourceLanguage) + "-" + iso3(options.targetLanguage);
    }

    /**
     * A code Locale has no three-letter form for is passed on unchanged.
     */
    private static String iso3(String code) {
        try {
            return new Locale(code).getISO3Language();
        } catch (MissingResourceException e) {
            return code;
        }
    }

    /**
     * Input goes through a temp file, deleted in finally; stderr is merged into the output, which
     * is read to the end before waitFor so a full pipe cannot stall the process.
     */
    private static String run(String input, String... command) throws IOException, InterruptedException {
        File in = File.createTempFile("apertium", ".txt");
        try {
            Files.write(in.toPath(), input.getBytes(StandardCharsets.UTF_8));
            Process process = new ProcessBuilder(command).redirectInput(in).redirectErrorStream(true).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream stream = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            String output = new String(out.toByteArray(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException(output.trim());
            }
            return output;
        } finally {
            in.delete();
        }
    }
}
