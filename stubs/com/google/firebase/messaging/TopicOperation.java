// Stand-in for firebase-messaging's TopicOperation (not served here): only the members this app reads.
package com.google.firebase.messaging;

public final class TopicOperation {
    public final String operation;
    public final String topic;
    public final String serializedString;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serializedString = operation + "!" + topic;
    }
}
