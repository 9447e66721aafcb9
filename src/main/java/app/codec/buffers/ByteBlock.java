/*
 * Holds a byte array as an asymmetric key parameter marked not private, keeping its own copy of
 * the caller's array.
 */
package app.codec.buffers;

import org.bouncycastle.util.Arrays;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class ByteBlock extends AsymmetricKeyParameter {
    public final byte[] bytes;

    public ByteBlock(byte[] data) {
        super(false);
        this.bytes = Arrays.clone(data);
    }
}
