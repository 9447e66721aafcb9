// Stand-in for Crashlytics' report JSON transform (obfuscated name kept; not served here): Gson writes the report as UTF-8 JSON.
package reporting;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import encoding.ResponseWrapper;

public final class ReportEncoding {
    public static final ResponseWrapper encoder = (out, value) -> out.write(new Gson().toJson(value).getBytes(StandardCharsets.UTF_8));
}
