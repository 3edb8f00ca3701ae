/*
 * Stand-in for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): one document's id
 * and fields.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Object get(String field) {
        return data.get(field);
    }

    public String getString(String field) {
        Object value = data.get(field);
        // Unlike Firestore, which throws on a value that is not a string, this returns its text.
        return value == null ? null : String.valueOf(value);
    }
}
