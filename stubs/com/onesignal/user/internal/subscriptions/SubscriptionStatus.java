// Stand-in for com.onesignal.user.internal.subscriptions.SubscriptionStatus (not served here): only the type this app names.
package com.onesignal.user.internal.subscriptions;

public class SubscriptionStatus {
}
