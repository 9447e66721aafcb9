package app.codec.state;

import codec.BaseCodec;

/**
 * Read state holding a byte buffer and the position within it.
 */
public final class ByteReader extends BaseCodec {
    public int position;
    public byte[] buffer;

    public ByteReader(boolean flag) {
        super(flag);
    }
}
