/*
 * Drives Home's translate button under Robolectric. Each test fills the input and clicks the
 * search button through HomeScreenTestSupport, then checks the output text, the notice, the
 * progress bar and, on success, the row written to the translator table. The success test starts
 * ApertiumServer before Home. The no-network test removes the active network through the
 * ConnectivityManager shadow. The failure test points the translation.server.url system property
 * at a port nothing listens on, then restores the earlier value so later tests see it unchanged.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welrario.all.language.translator.free.HomeScreenTestSupport.click;
import static welrario.all.language.translator.free.HomeScreenTestSupport.notice;
import static welrario.all.language.translator.free.HomeScreenTestSupport.startHome;
import static welrario.all.language.translator.free.HomeScreenTestSupport.waitFor;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;

import app.ui.FavoritesAdapter;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's online translation through the apertium-apy server, and its three refusals. */
@RunWith(RobolectricTestRunner.class)
public class HomeTranslationTest {

    @Test
    public void translateShowsTheResultAndStoresAHistoryRow() throws Exception {
        // Called before startHome, so it is already in place when the click sends its request.
        ApertiumServer.start();
        HomeActivity activity = startHome();
        activity.getInput().setText("Good morning");
        click(activity, R.id.fab_search);
        // The result does not arrive during the click, so the test polls until the output is
        // non-empty instead of asserting right away.
        waitFor(() -> activity.getOutput().length() > 0);

        assertEquals("Buenos días", activity.getOutput().getText().toString());
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        FavoritesAdapter storage = new FavoritesAdapter(activity);
        storage.open();
        // A fresh FavoritesAdapter on the same context reads the table Home wrote. The query has
        // no where clause, so moveToFirst relies on the translate being the first row in this
        // test's database.
        Cursor row = storage.database.rawQuery("select strlang1, strlang2, taglang1, taglang2, fav from translator", null);
        assertTrue(row.moveToFirst());
        // Joining the five columns makes one comparison: source text, result, the two language
        // tags, and fav 0 for a history row rather than a favorite.
        assertEquals("Good morning|Buenos días|en|es|0",
                row.getString(0) + "|" + row.getString(1) + "|" + row.getString(2) + "|" + row.getString(3) + "|" + row.getString(4));
        row.close();
    }

    @Test
    public void emptyInputShowsTheEmptyNotice() {
        HomeActivity activity = startHome();
        // Only spaces: the test expects them to count as empty input. No waitFor is needed because
        // the notice is already set when the click returns.
        activity.getInput().setText("   ");
        click(activity, R.id.fab_search);
        assertEquals(activity.getString(R.string.input_field_empty), notice(activity));
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
    }

    @Test
    public void noNetworkShowsTheNoInternetNotice() {
        HomeActivity activity = startHome();
        // A null active NetworkInfo is how the shadow reports no connection. It is set after
        // startHome, so Home's setup runs with the default network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.getInput().setText("Good morning");
        click(activity, R.id.fab_search);
        assertEquals(activity.getString(R.string.no_internet_message), notice(activity));
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
    }

    @Test
    public void failedRequestHidesTheProgressAndSaysSo() throws Exception {
        String running = System.getProperty("translation.server.url");
        int closedPort;
        // Binding port 0 lets the OS pick a free port. Try-with-resources closes the socket at
        // once, so nothing is listening there when the request arrives.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set before startHome, so the URL is in place both during setup and during the click.
        System.setProperty("translation.server.url", "http://127.0.0.1:" + closedPort);
        try {
            HomeActivity activity = startHome();
            activity.getInput().setText("Good morning");
            click(activity, R.id.fab_search);
            String failed = activity.getString(R.string.translation_failed);
            // The failure string is read once, outside the lambda. Polling ends when that notice
            // appears.
            waitFor(() -> failed.equals(notice(activity)));

            assertEquals(failed, notice(activity));
            assertEquals(View.GONE, activity.progressBar1.getVisibility());
            // The output stays empty, so a failed request writes nothing into it.
            assertEquals("", activity.getOutput().getText().toString());
        } finally {
            // Restores the property exactly: cleared if it was unset, otherwise put back, so other
            // tests in the same JVM see the old value.
            if (running == null) {
                System.clearProperty("translation.server.url");
            } else {
                System.setProperty("translation.server.url", running);
            }
        }
    }
}
