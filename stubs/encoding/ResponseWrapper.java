// Stand-in for firebase-encoders' DataEncoder (obfuscated name kept; not served here): only the member this app calls.
package encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface ResponseWrapper {
    void encode(OutputStream out, Object value) throws IOException;
}
