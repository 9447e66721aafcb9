/*
 * Pairs a byte buffer with a mutable position, typed as an asymmetric key parameter whose private
 * flag the caller sets.
 */
package app.codec.state;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class ByteWriter extends AsymmetricKeyParameter {
    public int position;
    public byte[] buffer;

    public ByteWriter(boolean flag) {
        super(flag);
    }
}
