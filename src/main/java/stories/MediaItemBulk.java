package stories;

import java.util.ArrayList;

/**
 * The story buckets of the signed-in user's Facebook story feed (their own left out).
 */
public class MediaItemBulk {
    /**
     * Starts empty rather than null, so callers can iterate at once.
     */
    public ArrayList<MediaItemInfo> items = new ArrayList<>();
}
