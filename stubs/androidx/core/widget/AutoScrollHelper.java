// Stand-in for androidx.core.widget.AutoScrollHelper.ClampedScroller (not served here): only the members this app calls.
package androidx.core.widget;

public abstract class AutoScrollHelper {
    /** The scroll speed ramp: up from startTime over rampUpDuration, down from stopTime over rampDownDuration. */
    public static class ClampedScroller {
        public int rampUpDuration = 500;
        public int rampDownDuration = 500;
        /** Pixels per millisecond at full speed; its sign is the direction. */
        public float targetVelocity;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public long deltaTime;
        public float stopValue;

        /** The ramp's value (0 to 1) at currentTime. */
        public float getValueAt(long currentTime) {
            if (currentTime < startTime) {
                return 0.0f;
            }
            if (stopTime < 0 || currentTime < stopTime) {
                return 0.5f * constrain((currentTime - startTime) / (float) rampUpDuration);
            }
            return (1.0f - stopValue) + stopValue * constrain((currentTime - stopTime) / (float) rampDownDuration);
        }

        private static float constrain(float value) {
            return value < 0.0f ? 0.0f : Math.min(value, 1.0f);
        }
    }
}
