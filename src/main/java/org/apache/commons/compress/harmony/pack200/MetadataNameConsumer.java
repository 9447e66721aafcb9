/*
 * Adds each given string to one band of a MetadataBandGroup, interned through the group's cpBands
 * as a CPUtf8 or a signature. Kinds 0 and 4 feed name_RU, 1 and 5 nesttype_RS, 2 and the rest
 * nestname_RU, and 3 type_RS.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.function.Consumer;

public final class MetadataNameConsumer implements Consumer {
    public final int kind;
    public final MetadataBandGroup group;

    public MetadataNameConsumer(MetadataBandGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public void accept(Object s) {
        // This is read on every call, and each call appends one entry, even for a repeated string.
        final CpBands cpBands = (CpBands) PrivateField.read(group, MetadataBandGroup.class, "cpBands");
        switch (kind) {
            case 0:
                group.name_RU.add(cpBands.getCPUtf8((String) s));
                break;
            case 1:
                group.nesttype_RS.add(cpBands.getCPSignature((String) s));
                break;
            case 2:
                group.nestname_RU.add(cpBands.getCPUtf8((String) s));
                break;
            case 3:
                group.type_RS.add(cpBands.getCPSignature((String) s));
                break;
            case 4:
                group.name_RU.add(cpBands.getCPUtf8((String) s));
                break;
            case 5:
                group.nesttype_RS.add(cpBands.getCPSignature((String) s));
                break;
            default:
                group.nestname_RU.add(cpBands.getCPUtf8((String) s));
                break;
        }
    }
}
