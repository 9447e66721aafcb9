// Stand-in for emoji2's androidx.emoji2.text.EmojiCompatInitializer (not served here): its BackgroundDefaultLoader, the context it loads for.
package androidx.emoji2.text;

import android.content.Context;

public class EmojiCompatInitializer {
    public static class BackgroundDefaultLoader {
        public final Context context;

        public BackgroundDefaultLoader(Context context) {
            this.context = context;
        }
    }
}
