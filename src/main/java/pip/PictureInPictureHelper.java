package pip;

import android.app.Activity;
import android.app.PictureInPictureParams;

import java.util.Objects;

/**
 * The picture-in-picture calls VideoPlayClickListener makes, kept apart so the API 26 types load
 * only on API 26 and up.
 */
public final class PictureInPictureHelper {
    /**
     * Static calls only; never instantiated.
     */
    private PictureInPictureHelper() {
    }

    /** Nothing left to check: the caller has checked the API level. */
    public static void checkSupport() {
    }

    public static PictureInPictureParams.Builder newParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void checkBuilder(PictureInPictureParams.Builder builder) {
        Objects.requireNonNull(builder);
    }

    public static void enterPictureInPicture(Activity activity, PictureInPictureParams params) {
        // Callers must call this only on API 26 and up; nothing here checks the level.
        activity.enterPictureInPictureMode(params);
    }
}
