/*
 * Supplies the current time for the datatransport Clock interface, picking the time source by
 * mode.
 */
package app.clock;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public final class ClockSource implements Clock {
    public final int mode;

    public ClockSource(int mode) {
        this.mode = mode;
    }

    @Override
    public final long getTime() {

        int clockMode = mode;
        // Mode 0 gives milliseconds since boot, which wall-clock changes do not affect; any other
        // mode gives wall-clock epoch milliseconds.
        switch (clockMode) {
            case 0:
                return SystemClock.elapsedRealtime();

            default:
                return System.currentTimeMillis();
        }
    }

}
