// Stand-in for firebase-encoders-json's JSON DataEncoder (obfuscated name kept; not served here): Gson writes the JSON.
package json;

import com.google.gson.Gson;

public final class JsonEncoder {
    public static final JsonEncoder instance = new JsonEncoder();

    public String encodeToString(Object value) {
        return new Gson().toJson(value);
    }
}
