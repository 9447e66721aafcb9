/*
 * Fetches the current time for the device's default time zone from a public time web service, on a
 * background thread. The response body's datetime field is read into a Calendar set to that zone.
 * doInBackground returns the resulting Date, or null if an IOException occurs.
 */
package com.daldelin.ucdownloader.utils;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class NetworkTimeTask extends AsyncTask<Void, Void, Date> {

    @Override
    public final Date doInBackground(Void[] voidArr) {
        // The zone ID, such as Europe/Paris, becomes the last path segment of the request URL and
        // is also used for the Calendar's zone.
        String id = TimeZone.getDefault().getID();
        HttpURLConnection urlConnection = null;
        Date time = null;
        try {
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL("https://worldtimeapi.org/api/timezone/" + id).openConnection());
            urlConnection.setRequestMethod("GET");
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                }
                builder.append(readLine);
            }
            reader.close();
            // Takes the text between the first "datetime":" and the next ",". The fixed substrings
            // below assume digits at positions 0-3 for the year, 5-6 for the month, 8-9 for the
            // day, 11-12 for the hour, 14-15 for the minute and 17-18 for the second.
            String result = builder.toString().split("\"datetime\":\"")[1].split("\",\"")[0];
            Calendar instance = Calendar.getInstance();
            instance.setTimeZone(TimeZone.getTimeZone(id));
            // The month is reduced by 1 because Calendar months count from 0. For example, a month
            // field of "03" becomes 2, which is March.
            instance.set(Integer.parseInt(result.substring(0, 4)), Integer.parseInt(result.substring(5, 7)) - 1,
                    Integer.parseInt(result.substring(8, 10)), Integer.parseInt(result.substring(11, 13)),
                    Integer.parseInt(result.substring(14, 16)), Integer.parseInt(result.substring(17, 19)));
            time = instance.getTime();
        } catch (IOException e) {
            // Only I/O failures are caught. In that case time stays null and null is returned.
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                // Runs on both success and failure, so the connection is released either way.
                urlConnection.disconnect();
            }
        }
        return time;
    }

}
