// Stand-in for firebase-encoders-json's com.google.firebase.encoders.json.JsonValueObjectEncoderContext (not served here): Gson writes the JSON.
package com.google.firebase.encoders.json;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonValueObjectEncoderContext {
    public final Writer jsonWriter;

    /**
     * The encoder maps, fallback and null setting are ignored here, unlike the library, which
     * encodes through them.
     */
    public JsonValueObjectEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = writer;
    }

    public JsonValueObjectEncoderContext write(Object value) throws IOException {
        jsonWriter.write(new Gson().toJson(value));
        return this;
    }

    public void finish() {
    }
}
