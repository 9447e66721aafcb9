// Stand-in for Glide's ByteArrayLoader.Converter (obfuscated name kept; not served here): only the members this app calls.
package app.loading;

/** Turns loaded bytes into the data type a loader hands on. */
public interface LoadListener {
    Class getStreamType();

    Object convert(byte[] bytes);
}
