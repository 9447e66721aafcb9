package entries;

public final class PrimaryEntry extends NamedEntry {
    public final byte[] data;

    /**
     * Always passes true as isPrimary; data holds what YhZ_2.YJN returns for bArr.
     */
    public PrimaryEntry(byte[] bArr, String str) {
        super(true, str, 0);
        this.data = com.bumptech.glide.YhZ_2.YJN(bArr);
    }
}
