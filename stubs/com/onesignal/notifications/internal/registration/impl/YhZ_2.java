// Stand-in for OneSignal's GooglePlayServicesUpgradePrompt (obfuscated name kept; not served here): no prompt is ever shown here.
package com.onesignal.notifications.internal.registration.impl;

public class YhZ_2 {
}
