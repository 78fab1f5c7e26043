// Stands in for Firebase Messaging's topic operation (R8 name b0_2): an operation ("S" subscribe,
// "U" unsubscribe) on a topic, and its serialized form (c).
package com.google.firebase.messaging;

public final class b0_2 {
    public final String a;
    public final String b;
    public final String c;

    public b0_2(String operation, String topic) {
        this.a = operation;
        this.b = topic;
        this.c = operation + "!" + topic;
    }
}
