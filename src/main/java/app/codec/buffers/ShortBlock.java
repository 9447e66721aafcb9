/*
 * Holds a short array as an asymmetric key parameter marked private, keeping its own copy of the
 * caller's array.
 */
package app.codec.buffers;

import org.bouncycastle.util.Arrays;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class ShortBlock extends AsymmetricKeyParameter {
    public final short[] shorts;

    public ShortBlock(short[] data) {
        super(true);
        this.shorts = Arrays.clone(data);
    }
}
