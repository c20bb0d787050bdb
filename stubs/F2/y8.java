// Stands in for the ML Kit internal factory that app.translate.TranslateClient calls under this name:
// x(options) makes the object for those options.
package F2;

public final class y8 {
    private y8() {
    }

    public static v8 x(q8 options) {
        return new v8(options);
    }
}
