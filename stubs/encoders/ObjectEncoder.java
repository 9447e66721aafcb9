// Stand-in for firebase-encoders' ObjectEncoder (not served here): only the members this app calls.
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
