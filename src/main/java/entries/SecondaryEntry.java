package entries;

public final class SecondaryEntry extends NamedEntry {
    public final byte[] data;

    /**
     * Always passes false as isPrimary; data holds a copy of bArr.
     */
    public SecondaryEntry(byte[] bArr, String str) {
        super(false, str, 0);
        this.data = org.bouncycastle.util.Arrays.clone(bArr);
    }
}
