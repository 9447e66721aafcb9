/*
 * Callback interface reporting success with a new password string, or failure.
 */
package app.callback;

public interface ResultCallback {
    void onSuccess(String newPassword);
    void onFailure();
}
