// Stands in for the ML Kit internal options builder that app.translate.TranslateClient calls under this
// name: a(name) starts the options for a feature, a() builds them.
package F2;

public final class q8 {
    public final String name;

    private q8(String name) {
        this.name = name;
    }

    public static q8 a(String name) {
        return new q8(name);
    }

    public q8 a() {
        return this;
    }
}
