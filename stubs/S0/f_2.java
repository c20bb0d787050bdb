// Stands in for WorkManager's constraint tracker under this name: the lock, the listener set and the
// stop call that datastore.DataStoreLambda (kind 1) uses.
package S0;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class f_2 {
    public final Object c = new Object();
    public final Set d = new LinkedHashSet();

    public abstract void d();
}
