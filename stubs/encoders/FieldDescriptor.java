// Stand-in for firebase-encoders' FieldDescriptor (not served here): only the members this app calls.
package encoders;

public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
