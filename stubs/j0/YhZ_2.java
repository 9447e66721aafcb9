// Stand-in for datatransport's CctTransportBackend.HttpResponse (obfuscated name kept; not served here).
package j0;

import java.net.URL;

public final class YhZ_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public YhZ_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
