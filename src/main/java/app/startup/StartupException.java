/*
 * Unchecked exception that AppInitializer uses to wrap failures met while discovering or creating
 * components.
 */
package app.startup;

public final class StartupException extends RuntimeException {
    public StartupException(final Throwable throwable) {
        super(throwable);
    }

    public StartupException(final String message) {
        super(message);
    }

    public StartupException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Kind 1 gives an exception with no message; every other value gives the fixed null-context
     * message.
     */
    public StartupException(final int kind) {
        super(kind == 1 ? null : "Context cannot be null");
    }
}
