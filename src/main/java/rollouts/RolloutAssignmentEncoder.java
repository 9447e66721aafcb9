/*
 * Writes a RolloutAssignment's five fields into an ObjectEncoderContext in declaration order. Each
 * field goes under a descriptor named after it. The encoder keeps no state, so the single INSTANCE
 * is shared by both registrations in RolloutEncoderRegistration.
 */
package rollouts;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder {

    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    /**
     * These names become the keys in the encoded output, so renaming one changes the written data.
     */
    public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_KEY = FieldDescriptor.of("variantId");
    public static final FieldDescriptor PARAMETER_KEY_KEY = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE_KEY = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor TEMPLATE_VERSION_KEY = FieldDescriptor.of("templateVersion");

    @Override
    public void encode(Object encodable, Object ctx) throws IOException {
        // Registered for the base type too, but the object must really be a RolloutAssignment, or
        // the cast below throws ClassCastException.
        RolloutEncoderRegistration data = (RolloutEncoderRegistration) encodable;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        RolloutAssignment rollupData = (RolloutAssignment) data;
        context.add(ROLLOUT_ID_KEY, rollupData.rolloutId);
        context.add(VARIANT_ID_KEY, rollupData.variantId);
        context.add(PARAMETER_KEY_KEY, rollupData.parameterKey);
        context.add(PARAMETER_VALUE_KEY, rollupData.parameterValue);
        // The version is added as a long, keeping all 64 bits.
        context.add(TEMPLATE_VERSION_KEY, rollupData.templateVersion);
    }
}
