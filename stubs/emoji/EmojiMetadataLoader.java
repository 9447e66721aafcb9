// Stand-in for emoji2's EmojiTextViewHelper internals (obfuscated name kept; not served here): only the constructor this app calls.
package emoji;

import android.widget.TextView;

public class EmojiMetadataLoader {
    public final TextView textView;

    public EmojiMetadataLoader(TextView textView) {
        this.textView = textView;
    }
}
