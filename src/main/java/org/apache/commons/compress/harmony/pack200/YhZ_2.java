package org.apache.commons.compress.harmony.pack200;

import java.util.List;
import java.util.function.BiConsumer;

public final class YhZ_2 implements BiConsumer {
    public final AttributeDefinitionBands aux;
    public final int[] Ahx;
    public final int ahx;

    public YhZ_2(AttributeDefinitionBands definitions, int[] flags, int index) {
        this.aux = definitions;
        this.Ahx = flags;
        this.ahx = index;
    }

    /**
     * Each map entry must be String to String; the same flags array and index are forwarded on
     * every call.
     */
    @Override
    public void accept(Object key, Object value) {
        final CpBands cpBands = (CpBands) PrivateField.read(aux, AttributeDefinitionBands.class, "cpBands");
        final AttributeDefinitionBands.AttributeDefinition definition = new AttributeDefinitionBands.AttributeDefinition(Ahx[0], ahx,
                cpBands.getCPUtf8((String) key), cpBands.getCPUtf8((String) value));
        ((List) PrivateField.read(aux, AttributeDefinitionBands.class, "attributeDefinitions")).add(definition);
        switch (ahx) {
        case AttributeDefinitionBands.CONTEXT_CLASS:
            ((List) PrivateField.read(aux, AttributeDefinitionBands.class, "classAttributeLayouts")).add(definition);
            break;
        case AttributeDefinitionBands.CONTEXT_METHOD:
            ((List) PrivateField.read(aux, AttributeDefinitionBands.class, "methodAttributeLayouts")).add(definition);
            break;
        case AttributeDefinitionBands.CONTEXT_FIELD:
            ((List) PrivateField.read(aux, AttributeDefinitionBands.class, "fieldAttributeLayouts")).add(definition);
            break;
        case AttributeDefinitionBands.CONTEXT_CODE:
            ((List) PrivateField.read(aux, AttributeDefinitionBands.class, "codeAttributeLayouts")).add(definition);
        }
    }
}
