// Stand-in for datatransport's CctTransportBackend.HttpRequest (obfuscated name kept; not served here).
package j0;

import java.net.URL;

public final class Ahx_2 {
    public final URL aux;
    public final k0.NUPju_2 Ahx;
    public final String ahx;

    public Ahx_2(URL url, k0.NUPju_2 requestBody, String apiKey) {
        this.aux = url;
        this.Ahx = requestBody;
        this.ahx = apiKey;
    }
}
