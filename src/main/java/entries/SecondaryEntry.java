package entries;

public final class SecondaryEntry extends NamedEntry {
    public final byte[] data;

    /**
     * Always passes false as isPrimary; data holds what YhZ_2.YJN returns for bArr.
     */
    public SecondaryEntry(byte[] bArr, String str) {
        super(false, str, 0);
        this.data = com.bumptech.glide.YhZ_2.YJN(bArr);
    }
}
