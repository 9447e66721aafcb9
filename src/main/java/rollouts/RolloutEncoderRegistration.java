package rollouts;

import encoderbuilder.DefaultEncoderRegistry;
import encoderconfig.EncoderRegistry;

/**
 * Base type for rollout assignment models.
 */
public abstract class RolloutEncoderRegistration {

    public static final int INITIAL_VERSION = 0;

    /** The encoders registered below, kept for the class's lifetime. */
    public static final EncoderRegistry registry;

    /**
     * Registers the encoder for the base type and for the concrete type (only one currently).
     */
    static {
        // Runs once, when this class is first initialized, which also happens when a
        // RolloutAssignment is first created.
        registry = new DefaultEncoderRegistry();
        // encoders for the base type itself
        registry.register(RolloutEncoderRegistration.class, RolloutAssignmentEncoder.INSTANCE);
        // Both types map to the same encoder, and that encoder casts every value to
        // RolloutAssignment.
        registry.register(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
    }
}
