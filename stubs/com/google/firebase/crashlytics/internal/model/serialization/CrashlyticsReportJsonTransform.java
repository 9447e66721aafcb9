// Stand-in for com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform (not served here): Gson writes the report as UTF-8 JSON.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import encoding.ResponseWrapper;

public final class CrashlyticsReportJsonTransform {
    public static final ResponseWrapper encoder = (out, value) -> out.write(new Gson().toJson(value).getBytes(StandardCharsets.UTF_8));
}
