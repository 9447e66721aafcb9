// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (renamed here; not served): the context it loads for.
package font;

import android.content.Context;

public class FontRequestHolder {
    public final Context context;

    public FontRequestHolder(Context context) {
        this.context = context;
    }
}
