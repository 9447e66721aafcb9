package app.codec.buffers;

import com.bumptech.glide.YhZ_2;

import codec.BaseCodec;

/**
 * Wraps a byte array and passes false to the base codec, unlike ShortBlock.
 */
public final class ByteBlock extends BaseCodec {
    public final byte[] bytes;

    public ByteBlock(byte[] data) {
        super(false);
        this.bytes = YhZ_2.YJN(data);
    }
}
