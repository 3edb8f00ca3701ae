/*
 * Picks a random drawable resource ID for a character code from a static map of codes to candidate
 * IDs, using a Random seeded from the clock when the class loads. Codes absent from the map, or
 * mapped to null, give -1 instead.
 */
package com.velsavia.learnenglish.wordslegacy;

import com.dralevo.log.NbbLog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class CharacterDrawableHelper {

    private static final String TAG = "CharacterDrawableHelper";

    private static final HashMap<String, List<Integer>> characterDrawablesMap;
    private static final Random random;

    static {

        characterDrawablesMap = new HashMap<>();

        random = new Random(new Date().getTime());
    }

    public static int getDrawableForCharacter(String characterCode) {
        if (characterDrawablesMap.containsKey(characterCode)) {
            List<Integer> drawablesList = characterDrawablesMap.get(characterCode);
            if (drawablesList == null) return -1;
            // nextInt returns an index from 0 up to size minus one, so a list of three IDs yields
            // index 0, 1 or 2.
            int randomIndex = random.nextInt(drawablesList.size());
            return drawablesList.get(randomIndex);
        } else {
            NbbLog.e(TAG, "No drawables found for character code: " + characterCode);
            return -1; // Return an invalid resource ID
        }
    }
}
