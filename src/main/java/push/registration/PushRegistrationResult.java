/*
 * Immutable pair of a registration id and a SubscriptionStatus. Both are set once in the
 * constructor and only read back through the getters.
 */
package push.registration;

import com.onesignal.user.internal.subscriptions.SubscriptionStatus;

public final class PushRegistrationResult {
  private final String id;
  private final SubscriptionStatus status;

  public PushRegistrationResult(String id, SubscriptionStatus status) {
    this.id = id;
    this.status = status;
  }

  public final String getId() {
    return this.id;
  }

  public final SubscriptionStatus getStatus() {
    return this.status;
  }
}
