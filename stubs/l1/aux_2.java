// Stand-in for datatransport's JSON DataEncoder (obfuscated name kept; not served here).
package l1;

import java.io.IOException;
import java.io.Writer;

public interface aux_2 {
    /** encode(value, writer) */
    void YhXde(Writer writer, Object value) throws IOException;
}
