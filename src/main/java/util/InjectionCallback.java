package util;

/**
 * Ends a script-injection session: TaskRunner kind 27 stops the session's repeated injection.
 */
public class InjectionCallback {
    /**
     * Final, so one callback always ends the same session.
     */
    public final com.bumptech.glide.ScriptInjectionSession session;

    public InjectionCallback(com.bumptech.glide.ScriptInjectionSession session) {
        this.session = session;
    }
}
