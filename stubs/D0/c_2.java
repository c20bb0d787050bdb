// Stand-in for a library's SQLite database handle, used only by TranslationCallback classId 2 (library internals
// no job reaches).
package D0;

public class c_2 {

    public void v(String sql) {
    }
}
