package entries;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class NamedEntry extends AsymmetricKeyParameter {
    public final String name;

    /**
     * isPrimary is passed to BaseCodec; name holds str as given.
     */
    public NamedEntry(boolean isPrimary, String str, int i) {
        super(isPrimary);
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }
}
