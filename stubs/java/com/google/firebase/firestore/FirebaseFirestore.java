/*
 * Stand-in for Cloud Firestore (firebase-firestore is not served): a local, read-only store of
 * collections whose documents come from the JSON files firestore/<collection>.json on the class
 * path (an array of objects, each with an "id"). Only the calls the app makes are here.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, List<DocumentSnapshot>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public synchronized Query collection(String name) {
        List<DocumentSnapshot> documents = collections.get(name);
        if (documents == null) {
            documents = load(name);
            collections.put(name, documents);
        }
        return new Query(documents, null, Integer.MAX_VALUE, null);
    }

    private static List<DocumentSnapshot> load(String name) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        InputStream in = FirebaseFirestore.class.getResourceAsStream("/firestore/" + name + ".json");
        if (in == null) {
            return documents;
        }
        List<Map<String, Object>> rows = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> row : rows) {
            documents.add(new DocumentSnapshot(String.valueOf(row.get("id")), row));
        }
        return documents;
    }
}
