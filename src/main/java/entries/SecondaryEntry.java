package entries;

public final class SecondaryEntry extends NamedEntry {
    public final byte[] data;

    /**
     * Always passes false as isPrimary; data holds a copy of the given bytes.
     */
    public SecondaryEntry(byte[] data, String name) {
        super(false, name, 0);
        this.data = org.bouncycastle.util.Arrays.clone(data);
    }
}
