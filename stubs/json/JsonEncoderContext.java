// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (obfuscated name kept; not served here): Gson writes the JSON.
package json;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {
    public final Writer jsonWriter;

    public JsonEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = writer;
    }

    public JsonEncoderContext write(Object value) throws IOException {
        jsonWriter.write(new Gson().toJson(value));
        return this;
    }

    public void finish() {
    }
}
