/*
 * Checked exception that carries an integer code, readable from the public field or from getCode.
 */
package app.translate;

public final class ApiException extends Exception {
    public final int code;

    public ApiException(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
