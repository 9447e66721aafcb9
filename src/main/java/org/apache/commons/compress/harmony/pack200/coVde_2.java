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
        final CpBands cpBands = (CpBands) PrivateField.read(Ahx, MetadataBandGroup.class, "cpBands");
        switch (aux) {
            case 0:
                Ahx.name_RU.add(cpBands.getCPUtf8((String) s));
                break;
            case 1:
                Ahx.nesttype_RS.add(cpBands.getCPSignature((String) s));
                break;
            case 2:
                Ahx.nestname_RU.add(cpBands.getCPUtf8((String) s));
                break;
            case 3:
                Ahx.type_RS.add(cpBands.getCPSignature((String) s));
                break;
            case 4:
                Ahx.name_RU.add(cpBands.getCPUtf8((String) s));
                break;
            case 5:
                Ahx.nesttype_RS.add(cpBands.getCPSignature((String) s));
                break;
            default:
                Ahx.nestname_RU.add(cpBands.getCPUtf8((String) s));
                break;
        }
    }
}
