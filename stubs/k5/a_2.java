// Stand-in for the rating library's dialog texts (title, message, "no" button) (awesome-app-rating).
package k5;

public final class a_2 {
    public final String a;
    public final String b;
    public final String c;

    public a_2(String title, String message, String noButton) {
        this.a = title;
        this.b = message;
        this.c = noButton;
    }
}
