// Stand-in for com.google.firebase.encoders.json.JsonDataEncoderBuilder (not served here): keeps the registered encoders.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.config.EncoderConfig;
import encoders.ObjectEncoder;

import java.util.HashMap;

public final class JsonDataEncoderBuilder implements EncoderConfig {
    public final HashMap<Class, ObjectEncoder> objectEncoders = new HashMap<>();

    @Override
    public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        objectEncoders.put(type, encoder);
        return this;
    }
}
