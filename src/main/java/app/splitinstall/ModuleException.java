/*
 * Unchecked exception that carries an integer error code along with its message and optional
 * cause; constructors without a code store -1.
 */
package app.splitinstall;

public final class ModuleException extends RuntimeException {
    /**
     * A caller that passes -1 explicitly gets the same value, so it cannot be told apart from no
     * code being given.
     */
    public final int errorCode;

    public ModuleException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public ModuleException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ModuleException(String message, Exception cause) {
        super(message, cause);
        this.errorCode = -1;
    }

    public ModuleException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
