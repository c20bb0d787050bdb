// Stand-in for ML Kit's recognised text line: a = the line's text.
package e5;

public final class b_2 {
    public final String a;

    public b_2(String text) {
        this.a = text;
    }
}
