// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback (renamed here; not served): told when loading fails.
package callbacks;

public abstract class FontResultCallback {
    public abstract void onFailed(Throwable throwable);
}
