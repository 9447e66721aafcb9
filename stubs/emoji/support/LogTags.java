// Stand-in for emoji2's EmojiCompat.Config (renamed here; not served): the metadata loader it holds.
package emoji.support;

public class LogTags {
    public EmojiMetadataLoader loader;
}
