// Stand-in for Firebase In-App Messaging (firebase-inappmessaging), which no registry here serves: it shows no
// messages; a.a.a(key, value) stores a data-collection flag in memory, d = messages suppressed.
package a4;

import java.util.HashMap;
import java.util.Map;

public final class t_2 {
    public final DataCollection a = new DataCollection();
    public boolean d = true;

    public static final class DataCollection {
        public final Flags a = new Flags();
    }

    public static final class Flags {
        public final Map<String, Boolean> values = new HashMap<>();

        public void a(String key, boolean value) {
            values.put(key, value);
        }
    }
}
