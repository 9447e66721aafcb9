package push.registration;

import status.ErrorCodes;

public final class PushRegistrationResult {
  private final String id;
  private final ErrorCodes status;

  /**
   * Both values are stored as given, with no null check on either.
   */
  public PushRegistrationResult(String id, ErrorCodes status) {
    this.id = id;
    this.status = status;
  }

  public final String getId() {
    return this.id;
  }

  public final ErrorCodes getStatus() {
    return this.status;
  }
}
