// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder data encoder (obfuscated name kept; not served here): only the members this app reads.
package json;

import java.util.HashMap;
import java.util.Map;

public class JsonDataEncoder {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
