package org.apache.commons.compress.harmony.pack200;

import java.util.function.Consumer;

public final class coVde_2 implements Consumer {
    public final int aux;
    public final MetadataBandGroup Ahx;

    public coVde_2(MetadataBandGroup group, int kind) {
        this.aux = kind;
        this.Ahx = group;
    }

    /**
     * Every kind passes the same group and a String to a different MetadataBandGroup method; kinds
     * above 5, and negative kinds, share the default.
     */
    @Override
    public void accept(Object s) {
        switch (aux) {
            case 0:
                MetadataBandGroup.YhZ(Ahx, (String) s);
                break;
            case 1:
                MetadataBandGroup.YJN(Ahx, (String) s);
                break;
            case 2:
                MetadataBandGroup.coJ(Ahx, (String) s);
                break;
            case 3:
                MetadataBandGroup.YhXde(Ahx, (String) s);
                break;
            case 4:
                MetadataBandGroup.YJKfr(Ahx, (String) s);
                break;
            case 5:
                MetadataBandGroup.CoYr4(Ahx, (String) s);
                break;
            default:
                MetadataBandGroup.YJMde(Ahx, (String) s);
                break;
        }
    }
}
