/*
 * Holds mood colors in static fields filled once when the class loads: one packed ARGB int in each
 * of the positive, neutral and negative lists, plus a grey color. The lists are public and
 * mutable, so a change made by any caller is seen by every reader.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.content.Context;

import com.dralevo.log.NbbLog;

import java.util.ArrayList;

public class MoodColorManager {
    public static ArrayList<Integer> moodNegativeColors, moodNeutralColors, moodPositiveColors;
    public static Integer moodGreyColor;
    private static MoodColorManager _instance;
    private static final Object lock = new Object();

    static {
        moodNegativeColors = new ArrayList<>();
        moodNeutralColors = new ArrayList<>();
        moodPositiveColors = new ArrayList<>();
        moodGreyColor = 0xFF6D7D85;
        moodPositiveColors.add(-15380438);
        moodNeutralColors.add(-15906911);
        moodNegativeColors.add(-34560);
        NbbLog.info("Finished!");
    }

    private Context context;

}
