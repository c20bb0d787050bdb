/*
 * Checked exception that carries only an integer code in a public final field.
 */
package app.translate;

public final class StatusException extends Exception {
    public final int code;

    public StatusException(int code) {
        this.code = code;
    }
}
