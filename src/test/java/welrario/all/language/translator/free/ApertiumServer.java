/*
 * start returns the same base URL to every caller in the JVM: a lock on System.class plus the
 * system property make sure only one server is launched. Startup picks a port by briefly binding
 * port 0 and launches the process with its output appended to a log for that port in the temp
 * directory. It then polls /listPairs until it answers 200, the process exits or 60 seconds pass.
 */
package welrario.all.language.translator.free;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

/**
 * Test helper: starts Debian's apertium-apy (the translation server the online screens call) on a
 * free 127.0.0.1 port once per JVM and points the app at it through the system property
 * translation.server.url. The process is stopped when the JVM exits.
 */
public final class ApertiumServer {
    public static final String PROPERTY = "translation.server.url";

    private ApertiumServer() {
    }

    /** Returns the base URL, e.g. http://127.0.0.1:40123. */
    public static String start() {
        // The property is JVM-wide, so a server started from another Robolectric sandbox's copy of
        // this class is reused.
        synchronized (System.class) {
            // A non-null property means a server already answered, because the property is only
            // set after the readiness loop succeeds.
            String running = System.getProperty(PROPERTY);
            if (running != null) {
                return running;
            }
            try {
                int port;
                // Binding port 0 lets the OS choose a free port. The socket is closed before
                // launching so the server can bind that same port.
                try (ServerSocket socket = new ServerSocket(0)) {
                    port = socket.getLocalPort();
                }
                String base = "http://127.0.0.1:" + port;
                ProcessBuilder builder = new ProcessBuilder("apertium-apy", "-p", String.valueOf(port), "/usr/share/apertium/modes");
                // Stderr is merged into stdout, so a single log file holds both.
                builder.redirectErrorStream(true);
                builder.redirectOutput(ProcessBuilder.Redirect.appendTo(new File(System.getProperty("java.io.tmpdir"), "apertium-apy-" + port + ".log")));
                Process process = builder.start();
                // Registered before the wait, so the process dies with the JVM even if the wait
                // below throws.
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                long deadline = System.currentTimeMillis() + 60_000;
                while (!answers(base + "/listPairs")) {
                    // Gives up early if the process has exited, otherwise after the 60-second
                    // deadline. Either way the process is destroyed and the property stays unset,
                    // so a later call starts over.
                    if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                        process.destroy();
                        throw new IllegalStateException("apertium-apy did not start on port " + port);
                    }
                    // Waits 200 ms between polls, so the 60-second deadline allows about 300
                    // attempts.
                    Thread.sleep(200);
                }
                System.setProperty(PROPERTY, base);
                return base;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("Cannot start apertium-apy", e);
            }
        }
    }

    /**
     * Any IOException, such as a refused connection while the server is still starting, counts as
     * not answering rather than as an error. Only a 200 response counts as ready.
     */
    private static boolean answers(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The short connect timeout keeps each poll quick while the port is still closed; the
            // longer read timeout allows a slow first response.
            connection.setConnectTimeout(1000);
            connection.setReadTimeout(5000);
            try {
                return connection.getResponseCode() == 200;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
