// Stand-in for ML Kit's recognised text result: a = the text blocks.
package e5;

import java.util.List;

public final class f_2 {
    public final List<e_2> a;

    public f_2(List<e_2> blocks) {
        this.a = blocks;
    }
}
