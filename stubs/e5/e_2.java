// Stand-in for ML Kit's recognised text block: c (read through a()) = the block's lines.
package e5;

import java.util.List;

public final class e_2 {
    public final List<b_2> c;

    public e_2(List<b_2> lines) {
        this.c = lines;
    }

    public synchronized List<b_2> a() {
        return this.c;
    }
}
