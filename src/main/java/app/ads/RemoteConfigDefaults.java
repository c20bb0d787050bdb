/*
 * Reads a properties resource from the class path into a new string-valued map, one entry per key.
 * Each call reads the file again.
 */
package app.ads;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** The remote-config defaults that ship with the app, read from remote_config_defaults.properties. */
public final class RemoteConfigDefaults {

    public static Map<String, Object> load() {
        Properties properties = new Properties();
        try (InputStream in = RemoteConfigDefaults.class.getClassLoader().getResourceAsStream("remote_config_defaults.properties")) {
            properties.load(in);
        } catch (IOException e) {
            // An unreadable resource is treated as a startup error rather than as an empty set of
            // defaults.
            throw new IllegalStateException(e);
        }
        Map<String, Object> defaults = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            defaults.put(key, properties.getProperty(key));
        }
        return defaults;
    }
}
