package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;

import download.DownloadConditions;
import translation.TranslationOptions;

import org.junit.Test;

/** The offline screens' translator as they call it: model check, then translate, with real apertium. */
public class TranslatorClientApertiumTest {

    @Test
    public void checksModelThenTranslatesEnglishToSpanish() throws Exception {
        TranslatorClient client = TranslatorClient.getClient(new TranslationOptions("en", "es", null));
        Task<Void> model = client.downloadModelIfNeeded(new DownloadConditions(true));
        assertTrue(String.valueOf(await(model).getException()), model.isSuccessful());

        Task<String> output = await(client.translate("The dog eats an apple."));
        assertEquals("El perro come una manzana.", output.getResult());
    }

    @Test
    public void pairApertiumLacksFailsDownloadAndTranslate() throws Exception {
        TranslatorClient client = TranslatorClient.getClient(new TranslationOptions("en", "fr", null));
        assertFalse(await(client.download(new DownloadConditions(true))).isSuccessful());
        assertFalse(await(client.translate("The dog eats an apple.")).isSuccessful());
    }

    private static <T> Task<T> await(Task<T> task) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!task.isComplete() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("task did not complete", task.isComplete());
        return task;
    }
}
