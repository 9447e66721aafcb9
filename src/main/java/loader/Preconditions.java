/*
 * Orders a video's sources by the first run of digits in each label, largest first, and breaks
 * ties by the label, ignoring case.
 */
package loader;

import java.util.ArrayList;
import java.util.List;

import model.SourceItem;

public final class Preconditions {
    private Preconditions() {
    }

    /** The sources by label, highest number first ("1080p" before "720p"), then by name. */
    public static List sorted(List sources) {
        ArrayList<SourceItem> items = new ArrayList<>(sources);
        items.sort((a, b) -> {
            int byNumber = Integer.compare(number(b.label), number(a.label));
            return byNumber != 0 ? byNumber : a.label.compareToIgnoreCase(b.label);
        });
        return items;
    }

    private static int number(String label) {
        // Takes the first digit run after any leading non-digits. For example, "1080p" gives 1080,
        // and "HD" gives "", which counts as 0 and so sorts last.
        String digits = label.replaceAll("^\\D*(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
