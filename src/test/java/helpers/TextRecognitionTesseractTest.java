package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import e5.f_2;
import images.ImageSource;
import recognition.RecognizerOptions;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera path's recognition as the app calls it: image Uri -> ImageSource -> recognizer -> blocks/lines. */
@RunWith(RobolectricTestRunner.class)
public class TextRecognitionTesseractTest {

    @Test
    public void recognisesWordInGeneratedPng() throws Exception {
        BufferedImage image = new BufferedImage(420, 140, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 420, 140);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 72));
        g.drawString("HELLO", 40, 100);
        g.dispose();
        File file = File.createTempFile("ocr", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);

        ImageSource source = ImageSource.fromFilePath(RuntimeEnvironment.getApplication(), Uri.fromFile(file));
        Task<f_2> task = CommonHelpers.textRecognizer(RecognizerOptions.DEFAULT_OPTIONS).process(source);
        long deadline = System.currentTimeMillis() + 60_000;
        while (!task.isComplete() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        assertEquals(1, task.getResult().a.size());
        assertEquals("HELLO", task.getResult().a.get(0).a().get(0).a);
    }
}
