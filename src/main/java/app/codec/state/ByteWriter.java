package app.codec.state;

import codec.BaseCodec;

/**
 * Write state holding a byte buffer and the position within it.
 */
public final class ByteWriter extends BaseCodec {
    public int position;
    public byte[] buffer;

    public ByteWriter(boolean flag) {
        super(flag);
    }
}
