package entries;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class NamedEntry extends AsymmetricKeyParameter {
    public final String name;

    /**
     * isPrimary is passed to BaseCodec; name holds the given name as is.
     */
    public NamedEntry(boolean isPrimary, String name, int ignored) {
        super(isPrimary);
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
