// Stand-in for firebase-encoders' DataEncoder (not served here): only the member this app calls, with the writer first.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Writer writer, Object value) throws IOException;
}
