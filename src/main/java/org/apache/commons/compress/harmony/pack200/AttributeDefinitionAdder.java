/*
 * Builds attribute definitions from String-to-String entries and files them into an
 * AttributeDefinitionBands. For each entry, accept looks up that object's cpBands and interns the
 * key and value as CPUtf8 entries. It then creates a definition numbered by indices[0] under the
 * fixed context. The definition goes into attributeDefinitions and, for the four known contexts,
 * also into the matching layout list, so both lists of the shared bands object grow together.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.List;
import java.util.function.BiConsumer;

public final class AttributeDefinitionAdder implements BiConsumer {
    public final AttributeDefinitionBands definitions;
    /**
     * Only element 0 is read, and this class never advances it.
     */
    public final int[] indices;
    public final int context;

    public AttributeDefinitionAdder(AttributeDefinitionBands definitions, int[] indices, int context) {
        this.definitions = definitions;
        this.indices = indices;
        this.context = context;
    }

    /**
     * Each map entry must be String to String; the same indices array and context are forwarded on
     * every call.
     */
    @Override
    public void accept(Object key, Object value) {
        final CpBands cpBands = (CpBands) PrivateField.read(definitions, AttributeDefinitionBands.class, "cpBands");
        final AttributeDefinitionBands.AttributeDefinition definition = new AttributeDefinitionBands.AttributeDefinition(indices[0], context,
                cpBands.getCPUtf8((String) key), cpBands.getCPUtf8((String) value));
        ((List) PrivateField.read(definitions, AttributeDefinitionBands.class, "attributeDefinitions")).add(definition);
        // A context that matches none of the four constants leaves the definition only in
        // attributeDefinitions.
        switch (context) {
        case AttributeDefinitionBands.CONTEXT_CLASS:
            ((List) PrivateField.read(definitions, AttributeDefinitionBands.class, "classAttributeLayouts")).add(definition);
            break;
        case AttributeDefinitionBands.CONTEXT_METHOD:
            ((List) PrivateField.read(definitions, AttributeDefinitionBands.class, "methodAttributeLayouts")).add(definition);
            break;
        case AttributeDefinitionBands.CONTEXT_FIELD:
            ((List) PrivateField.read(definitions, AttributeDefinitionBands.class, "fieldAttributeLayouts")).add(definition);
            break;
        case AttributeDefinitionBands.CONTEXT_CODE:
            ((List) PrivateField.read(definitions, AttributeDefinitionBands.class, "codeAttributeLayouts")).add(definition);
        }
    }
}
