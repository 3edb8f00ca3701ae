package com.velsavia.learnenglish.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A word's learning stage: when it was added and reviewed, how far it got, and whether it is in
 * the learner's active list.
 */
@Entity(tableName = "WordStageTable")
public class WordStage {
    @PrimaryKey
    @NonNull
    public String word;
    public String youtubeId;
    public long timestamp;
    public long added_date;
    public long[] review_dates;
    public int review_stage;
    public int incorrect_attempts;
    public boolean active;

    /**
     * A new, not yet reviewed and not active stage, added now.
     */
    public WordStage(@NonNull String word) {
        this(word, null, System.currentTimeMillis(), System.currentTimeMillis(), new long[0], 0, 0, false);
    }

    public WordStage(@NonNull String word, String youtubeId, long timestamp, long added_date, long[] review_dates,
                     int review_stage, int incorrect_attempts, boolean active) {
        this.word = word;
        this.youtubeId = youtubeId;
        this.timestamp = timestamp;
        this.added_date = added_date;
        this.review_dates = review_dates;
        this.review_stage = review_stage;
        this.incorrect_attempts = incorrect_attempts;
        this.active = active;
    }
}
