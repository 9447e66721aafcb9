// Stand-in for OneSignal's ApplicationService (obfuscated name kept; not served here): runs the message it is handed.
package com.onesignal.core.internal.application.impl;

public class CoB_2 {
    public static void Ahx(CoB_2 core, Runnable message, CoB_2 backgroundManager) {
        message.run();
    }
}
