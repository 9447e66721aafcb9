// Stand-in for firebase-encoders' EncoderConfig (obfuscated name kept; not served here): only the members this app calls.
package encoderconfig;

import encoders.ObjectEncoder;

public interface EncoderRegistry {
    EncoderRegistry register(Class type, ObjectEncoder encoder);
}
