package app.clock;

import android.os.SystemClock;

public final class ClockSource implements Clock {
    public final int mode;

    public ClockSource(int mode) {
        this.mode = mode;
    }

    @Override
    public final long now() {

        int clockMode = mode;
        // Mode 0 gives boot-relative monotonic time; any other mode gives wall-clock epoch
        // milliseconds.
        switch (clockMode) {
            case 0:
                return SystemClock.elapsedRealtime();

            default:
                return System.currentTimeMillis();
        }
    }

}
