// Stand-in for ML Kit's text recognizer client: process(image) runs Debian's `tesseract` on the
// image bytes off the main thread and builds the result's blocks (separated by blank lines in
// tesseract's output) and lines.
package recognition;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import e5.b_2;
import e5.e_2;
import e5.f_2;
import images.ImageSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class TextRecognizer {
    private final RecognizerOptions options;

    public TextRecognizer(RecognizerOptions options) {
        this.options = options;
    }

    public Task<f_2> process(ImageSource image) {
        TaskCompletionSource<f_2> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                source.setResult(parse(recognize(image.bytes)));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "tesseract").start();
        return source.getTask();
    }

    private String recognize(byte[] bytes) throws IOException, InterruptedException {
        File in = File.createTempFile("tesseract", ".img");
        File out = File.createTempFile("tesseract", ".out");
        try {
            Files.write(in.toPath(), bytes);
            Process process = new ProcessBuilder("tesseract", in.getPath(), "stdout", "-l", options.language)
                    .redirectOutput(out).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            int status = process.waitFor();
            if (status != 0) {
                throw new IOException("tesseract exited with " + status);
            }
            return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        } finally {
            in.delete();
            out.delete();
        }
    }

    // Blank lines end a block; "\f" ends a page.
    private static f_2 parse(String output) {
        List<e_2> blocks = new ArrayList<>();
        List<b_2> lines = new ArrayList<>();
        for (String line : output.replace('\f', '\n').split("\n")) {
            if (line.trim().isEmpty()) {
                if (!lines.isEmpty()) {
                    blocks.add(new e_2(lines));
                    lines = new ArrayList<>();
                }
            } else {
                lines.add(new b_2(line));
            }
        }
        if (!lines.isEmpty()) {
            blocks.add(new e_2(lines));
        }
        return new f_2(blocks);
    }
}
