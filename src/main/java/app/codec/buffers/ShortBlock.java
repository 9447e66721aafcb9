package app.codec.buffers;

import com.bumptech.glide.YhZ_2;

import codec.BaseCodec;

/**
 * Wraps a short array and passes true to the base codec, unlike ByteBlock.
 */
public final class ShortBlock extends BaseCodec {
    public final short[] shorts;

    public ShortBlock(short[] data) {
        super(true);
        this.shorts = YhZ_2.YJMde(data);
    }
}
