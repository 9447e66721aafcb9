package app.clock;

import android.os.SystemClock;

public final class ClockSource implements Clock {
    public final int mode;

    public ClockSource(int mode) {
        this.mode = mode;
    }

    @Override
    public final long now() {

        int i0 = mode;
        // Mode 0 gives boot-relative monotonic time; any other mode gives wall-clock epoch
        // milliseconds.
        switch (i0) {
            case 0:
                return SystemClock.elapsedRealtime();

            default:
                return System.currentTimeMillis();
        }
    }

}
