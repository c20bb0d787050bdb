// Stand-in for ML Kit's text recognizer client: process(image) runs Debian's `tesseract` on the
// image bytes off the main thread and builds the result's blocks (separated by blank lines in
// tesseract's output) and lines.
package recognition;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.mlkit.vision.text.Text;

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

    public Task<Text> process(ImageSource image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        // Each call starts its own thread and a tesseract process, unlike ML Kit, which runs an
        // on-device model. Any failure, such as a nonzero exit status, fails the returned task.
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
    private static Text parse(String output) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = new ArrayList<>();
        for (String line : output.replace('\f', '\n').split("\n")) {
            if (line.trim().isEmpty()) {
                if (!lines.isEmpty()) {
                    blocks.add(new Text.TextBlock(lines));
                    lines = new ArrayList<>();
                }
            } else {
                lines.add(new Text.Line(line));
            }
        }
        if (!lines.isEmpty()) {
            blocks.add(new Text.TextBlock(lines));
        }
        return new Text(blocks);
    }
}
