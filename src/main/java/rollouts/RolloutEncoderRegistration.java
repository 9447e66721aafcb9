package rollouts;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Base type for rollout assignment models.
 */
public abstract class RolloutEncoderRegistration {

    public static final int INITIAL_VERSION = 0;

    /** The encoders registered below, kept for the class's lifetime. */
    public static final EncoderConfig registry;

    /**
     * Registers the encoder for the base type and for the concrete type (only one currently).
     */
    static {
        // Runs once, when this class is first initialized, which also happens when a
        // RolloutAssignment is first created.
        registry = new JsonDataEncoderBuilder();
        // encoders for the base type itself
        registry.registerEncoder(RolloutEncoderRegistration.class, RolloutAssignmentEncoder.INSTANCE);
        // Both types map to the same encoder, and that encoder casts every value to
        // RolloutAssignment.
        registry.registerEncoder(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
    }
}
