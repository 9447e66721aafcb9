// Stand-in for firebase-messaging's TopicOperation (obfuscated name kept; not served here).
package o3;

public final class nJH_2 {
    public final String operation;
    public final String topic;
    /** The serialized operation. */
    public final String ahx;

    public nJH_2(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.ahx = operation + "!" + topic;
    }
}
