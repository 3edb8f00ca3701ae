/*
 * Stand-in for Cloud Firestore's Query (see FirebaseFirestore): ordering by one field, a limit
 * and a start-after cursor, run over the local documents.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Query {
    private final List<DocumentSnapshot> documents;
    private final String orderField;
    private final int limit;
    private final Object startAfter;

    Query(List<DocumentSnapshot> documents, String orderField, int limit, Object startAfter) {
        this.documents = documents;
        this.orderField = orderField;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query orderBy(String field) {
        return new Query(documents, field, limit, startAfter);
    }

    public Query limit(long limit) {
        return new Query(documents, orderField, (int) limit, startAfter);
    }

    public Query startAfter(Object... values) {
        // Only the first cursor value is used here, whereas Firestore matches each value to an
        // orderBy field.
        return new Query(documents, orderField, limit, values[0]);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> sorted = new ArrayList<>(documents);
        if (orderField != null) {
            // Values are compared as text here, so 10 sorts before 9, whereas Firestore orders
            // numbers by value.
            sorted.sort(Comparator.comparing(d -> String.valueOf(d.get(orderField))));
        }
        List<DocumentSnapshot> page = new ArrayList<>();
        for (DocumentSnapshot document : sorted) {
            if (startAfter != null && String.valueOf(document.get(orderField)).compareTo(String.valueOf(startAfter)) <= 0) {
                continue;
            }
            if (page.size() == limit) {
                break;
            }
            page.add(document);
        }
        return Tasks.forResult(new QuerySnapshot(page));
    }
}
