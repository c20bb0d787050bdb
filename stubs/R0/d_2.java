// Stands in for WorkManager's constraint controller under this name: holds the tracker that
// datastore.DataStoreLambda (kind 1) reads.
package R0;

import S0.f_2;

public final class d_2 {
    public final f_2 a;

    public d_2(f_2 tracker) {
        this.a = tracker;
    }
}
