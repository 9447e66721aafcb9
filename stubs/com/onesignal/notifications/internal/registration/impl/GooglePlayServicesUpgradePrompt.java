// Stand-in for com.onesignal.notifications.internal.registration.impl.GooglePlayServicesUpgradePrompt (not served here): no prompt is ever shown here.
package com.onesignal.notifications.internal.registration.impl;

public class GooglePlayServicesUpgradePrompt {
}
