// Stand-in for Play Billing's exception describer (renamed here; not served).
package billing;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** The exception's class name and message, as the billing logs give it. */
    public static String describe(Exception e) {
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }
}
