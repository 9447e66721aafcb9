package util;

/**
 * Ends a script-injection session: TaskRunner kind 27 stops the session's repeated injection.
 */
public class InjectionCallback {
    public final com.bumptech.glide.coJ_2 session;

    public InjectionCallback(com.bumptech.glide.coJ_2 session) {
        this.session = session;
    }
}
