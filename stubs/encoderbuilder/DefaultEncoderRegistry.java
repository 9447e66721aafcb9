// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder (obfuscated name kept; not served here): keeps the registered encoders.
package encoderbuilder;

import encoderconfig.EncoderRegistry;
import encoders.ObjectEncoder;

import java.util.HashMap;

public final class DefaultEncoderRegistry implements EncoderRegistry {
    public final HashMap<Class, ObjectEncoder> encoders = new HashMap<>();

    @Override
    public EncoderRegistry register(Class type, ObjectEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
