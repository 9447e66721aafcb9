// Stand-in for Play Billing's internal argument check (obfuscated name kept; not served here).
package checks;

public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException for a null value. */
    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
