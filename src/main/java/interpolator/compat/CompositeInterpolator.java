package interpolator.compat;

import util.FileNameBuilder;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Interpolator whose behaviour depends on {@code mode}: modes 0 to 2 interpolate linearly between
 * sampled values, any other mode applies the wrapped interpolator within each range of stops.
 */
public final class CompositeInterpolator implements Interpolator {

    /**
     * Modes 0 to 2 cast source to float[], while mode 3 and above cast it to TimeInterpolator; the
     * constructor always sets mode 3.
     */
    public final        int   mode;                   // selects the interpolation strategy
    public final        Object source;                // sampled values (float[]) or a TimeInterpolator
    /**
     * The constructor stores the caller's array as is, so later changes to that array change the
     * results.
     */
    public              float[] stops;                // sample positions or range boundaries
    /**
     * Constructs a new CompositeInterpolator
     *
     * @param base the base interpolator to delegate the calculations to
     * @param tmp  boundaries of the ranges within which the base interpolator is applied
     */
    public CompositeInterpolator(final PathInterpolator base, final float[] tmp) {
        mode     = 0x3;
        source   = base;

        stops    =  tmp;

    }
    @Override public float getInterpolation(final float normalized) {
        switch (mode) {

            case 0:{
                // Inputs outside 0 to 1 return 0 or 1 directly, never a sampled value.
                if(normalized <= 0) return 0.0f;

                if(normalized >= 1) return 1.0f;

                float d = 0;

                // Find the stops surrounding our normalized interpolant value
                int k = 0, j = stops.length - 1;

                // Binary search ends with k and j as adjacent indices around normalized when stops
                // are ascending: stops {0, 0.5, 1} and 0.75 give k = 1, j = 2. An empty stops
                // array fails at the read of stops[j].
                while ((j - k) > 1) {

                    int m = (k + j) / 2;

                    if (normalized < stops[m]) j = m; else k = m;

                }

                // Linear interpolation between surrounding stops

                final float q0 = stops[j];

                final float q1 = stops[k];

                // s is the fraction of the way from stops[k] to stops[j], so 0.75 between 0.5 and
                // 1 gives 0.5. Equal stops make this division non-finite, which is why they are
                // checked next.
                final float s = (normalized - q1) / (q0 - q1);

                if (q0 == q1) return ((float[])source)[k];

                else d = FileNameBuilder.interpolate(((float[])source)[j], ((float[])source)[k], s, ((float[])source)[k]); return d;

            }
            case 1:{
                if(normalized <= 0) return 0.0f;

                if(normalized >= 1) return 1.0f;

                float d = 0;

                // Find the stops surrounding our normalized interpolant value
                int k = 0, j = stops.length - 1;

                while ((j - k) > 1) {

                    int m = (k + j) / 2;

                    if (normalized < stops[m]) j = m; else k = m;

                }

                // Linear interpolation between surrounding stops

                final float q0 = stops[j];

                final float q1 = stops[k];

                final float s = (normalized - q1) / (q0 - q1);

                if (q0 == q1) return ((float[])source)[k];

                else d = FileNameBuilder.interpolate(((float[])source)[j], ((float[])source)[k], s, ((float[])source)[k]); return d;

            }
            case 2:{
                if(normalized <= 0) return 0.0f;

                if(normalized >= 1) return 1.0f;

                float d = 0;

                // Find the stops surrounding our normalized interpolant value
                int k = 0, j = stops.length - 1;

                while ((j - k) > 1) {

                    int m = (k + j) / 2;

                    if (normalized < stops[m]) j = m; else k = m;

                }

                // Linear interpolation between surrounding stops

                final float q0 = stops[j];

                final float q1 = stops[k];

                final float s = (normalized - q1) / (q0 - q1);

                if (q0 == q1) return ((float[])source)[k];

                else d = FileNameBuilder.interpolate(((float[])source)[j], ((float[])source)[k], s, ((float[])source)[k]); return d;

            }
            default:{
                float d = 0;

                // 2 or more stops: the base interpolator is applied within the range containing the value
                if (stops.length > 1) {

                    // Ranges are scanned in order and both ends are inclusive, so a value on a
                    // shared boundary uses the earlier range.
                    for (int k = 0; k < stops.length - 1; k++) {

                        final float q0 = stops[k];

                        final float q1 = stops[k+1];

                        final float range = q1 - q0;

                        if (normalized >= q0 && normalized <= q1) {

                            // interpolate between q0 and q1

                            final float interp = ((TimeInterpolator)source).getInterpolation((normalized - q0) / range);

                            // Maps the base result back into the range: stops {0, 0.5, 1} and 0.75
                            // give 0.5 + 0.5 * base(0.5).
                            return q0 + range * interp;

                        }
                    }
                }
                // single stop or no matching range: normal interpolation
                d = ((TimeInterpolator)source).getInterpolation(normalized);

                return d;
            }
        }
    }
}
