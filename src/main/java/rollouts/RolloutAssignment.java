/*
 * Value object for one rollout assignment, made of four strings and a template version. equals,
 * hashCode and toString all use the same five fields, so two assignments with equal fields act as
 * one key in a set. The superclass's static block registers RolloutAssignmentEncoder for this
 * class, so encoding goes through that encoder.
 */
package rollouts;

/**
 * Represents data about a single rollout assignment for the client.
 */
public final class RolloutAssignment extends RolloutEncoderRegistration {

    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof RolloutEncoderRegistration) {
            RolloutAssignment that = (RolloutAssignment) other;
            return this.rolloutId.equals(that.rolloutId)
                    && this.variantId.equals(that.variantId)
                    && this.parameterKey.equals(that.parameterKey)
                    && this.parameterValue.equals(that.parameterValue)
                    && this.templateVersion == that.templateVersion;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XORing its hash. Field order
        // changes the result, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= rolloutId.hashCode();
        h *= 1000003;
        h ^= variantId.hashCode();
        h *= 1000003;
        h ^= parameterKey.hashCode();
        h *= 1000003;
        h ^= parameterValue.hashCode();
        h *= 1000003;
        // Folds the 64-bit version into 32 bits by XORing its high and low halves. For example,
        // 1L<<32 gives 1 ^ 0x100000001, which truncates to 1.
        h ^= (int) (templateVersion >>> 32 ^ templateVersion);
        return h;
    }

    @Override
    public String toString() {
        // Lists all five fields, so two assignments with equal text have equal fields.
        return "RolloutAssignment{"
                + "rolloutId=" + rolloutId
                + ", variantId=" + variantId
                + ", parameterKey=" + parameterKey
                + ", parameterValue=" + parameterValue
                + ", templateVersion=" + templateVersion
                + "}";
    }
}
