// Stand-in for datatransport's LogResponse (obfuscated name kept; not served here).
package k0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class nJH_2 {
    /** nextRequestWaitMillis */
    public final long aux;

    public nJH_2(long nextRequestWaitMillis) {
        this.aux = nextRequestWaitMillis;
    }

    /** fromJson(reader) */
    public static nJH_2 aux(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            text.append(line);
        }
        try {
            return new nJH_2(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
