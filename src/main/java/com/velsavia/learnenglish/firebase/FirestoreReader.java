/*
 * Pages by cursor: each query asks for up to 100 documents, and the next query starts after the
 * last word of a full page. Pages reach the callback in order, and a failure on any page ends the
 * chain there. No call marks the end: a short page stops the reads, and an empty page gives no
 * callback at all.
 */
package com.velsavia.learnenglish.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.velsavia.learnenglish.db.WordStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the cloud's word list, collection "word_stages" ordered by word, page by page; each page
 * goes to the callback as it arrives.
 */
public class FirestoreReader {
    private static final String COLLECTION_WORD_STAGES = "word_stages";
    private static final int PAGE_SIZE = 100;

    public interface WordListInPageCallback {
        void onSuccessInOnePage(List<WordStage> wordStages);

        void onFailure(Exception e);
    }

    public static void fetchWordListInPages(Context context, @NonNull WordListInPageCallback callback) {
        fetchPage(FirebaseFirestore.getInstance().collection(COLLECTION_WORD_STAGES).orderBy("word").limit(PAGE_SIZE), callback);
    }

    private static void fetchPage(Query query, WordListInPageCallback callback) {
        // Without an executor, these listeners run on the main thread, so the callback does too.
        query.get().addOnSuccessListener(snapshot -> {
            List<DocumentSnapshot> documents = snapshot.getDocuments();
            if (documents.isEmpty()) {
                return;
            }
            List<WordStage> wordStages = new ArrayList<>();
            for (DocumentSnapshot document : documents) {
                wordStages.add(toWordStage(document));
            }
            callback.onSuccessInOnePage(wordStages);
            // Example: 250 words give pages of 100, 100 and 50, and the page of 50 stops the
            // chain; exactly 200 words cause a third, empty request that ends it with no call.
            if (documents.size() == PAGE_SIZE) {
                // startAfter with a value is matched against the orderBy field, so the next page
                // begins after that word.
                fetchPage(query.startAfter(documents.get(documents.size() - 1).getString("word")), callback);
            }
        }).addOnFailureListener(callback::onFailure);
    }

    private static WordStage toWordStage(DocumentSnapshot document) {
        String word = document.getString("word");
        // A document with no word field falls back to its id; the rest is a fresh stage, added
        // now, at stage 0 and not active, with only youtubeId copied.
        WordStage wordStage = new WordStage(word == null ? document.getId() : word);
        wordStage.youtubeId = document.getString("youtubeId");
        return wordStage;
    }
}
