package entries;

public final class PrimaryEntry extends NamedEntry {
    public final byte[] data;

    /**
     * Always passes true as isPrimary; data holds a copy of bArr.
     */
    public PrimaryEntry(byte[] bArr, String str) {
        super(true, str, 0);
        this.data = org.bouncycastle.util.Arrays.clone(bArr);
    }
}
