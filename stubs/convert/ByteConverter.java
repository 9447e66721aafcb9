// Stand-in for Glide's ByteArrayLoader.Converter (obfuscated name kept; not served here).
package convert;

public interface ByteConverter {
    Class getDataClass();

    Object convert(byte[] bytes);
}
