package response;

/** A subtitle-track request; its listener (a SourceListener) hears the tracks (MiscTaskHandler). */
public class ResponseWrapper {
    /**
     * Held as Object, so the listener's type is not checked when it is set.
     */
    public Object listener;
}
