package entries;

public final class PrimaryEntry extends NamedEntry {
    public final byte[] data;

    /**
     * Always passes true as isPrimary; data holds a copy of the given bytes.
     */
    public PrimaryEntry(byte[] data, String name) {
        super(true, name, 0);
        this.data = org.bouncycastle.util.Arrays.clone(data);
    }
}
