// Stand-in for OneSignal's ApplicationService (not served here): runs the message it is handed.
package com.onesignal.core.internal.application.impl;

public class ApplicationService {
    public static void runMessage(ApplicationService core, Runnable message, ApplicationService backgroundManager) {
        message.run();
    }
}
