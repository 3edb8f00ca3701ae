/*
 * Builds colours from a deterministic seed: the same number and highlight flag always give the
 * same colour, because each call seeds its own Random. findDarkColor keeps trying successive seeds
 * until isDark accepts one. generateColor picks an entry from materialColorArray and, when
 * highlighting, scales each channel by a random factor.
 */
package com.velsavia.learnenglish.util;

import androidx.core.graphics.ColorUtils;

import java.util.Random;

public class ContactColorUtils {
    /**
     * Tries up to 101 seeds (randomNum, randomNum+1, and so on); if none is dark, the last colour
     * tried is returned anyway.
     */
    public static int findDarkColor(int randomNum, boolean highlight) {
        int num = 0;
        int genColor = generateColor(randomNum, highlight);
        while (!isDark(genColor) && num++ < 100) {
            genColor = generateColor(++randomNum, highlight);
        }
        return genColor;
    }


    public static boolean isDark(int color) {
        // Relative luminance runs from 0 to 1, so anything below 0.7 counts as dark.
        return ColorUtils.calculateLuminance(color) < 0.7;
    }

    private static int generateColor(int randomNum, boolean highlight) {
        Random rand = new Random(randomNum);

        // first value is skipped
        rand.nextInt(50);

        // r, g and b are in range of 0 - 0.49.
        int intR = rand.nextInt(50);
        float r = (float) intR / 100f;
        float g = (float) (rand.nextInt(50)) / 100f;
        float b = (float) (rand.nextInt(50)) / 100f;

        float rnR = (float)( rand.nextBoolean() ? 1 : -1);
                float rnG = (float)(rand.nextBoolean() ? 1 : -1);
                        float rnB = (float)(rand.nextBoolean() ? 1 : -1);
        int colorSet=materialColorArray[rand.nextInt(materialColorArray.length)];
        // Without highlight, the palette entry is returned as is; the draws above still affect
        // which index is picked.
        if(!highlight) return colorSet;
        int aChannel=(colorSet>>24) & 255;
        int rChannel=(colorSet>>16) & 255;
        int gChannel=(colorSet>>8) & 255;
        int bChannel=(colorSet) & 255;
        // The factor lies between 0.51 and 1.49, so only upward scaling can overflow: a channel of
        // 200 with r=0.3 and sign +1 gives 260.
        rChannel=(int)((float)rChannel*(1+(rnR*r)));
        gChannel=(int)((float)gChannel*(1+(rnG*g)));
        bChannel=(int)((float)bChannel*(1+(rnB*b)));
        // An out-of-range channel is rebuilt from the alpha channel with the opposite sign; for
        // the example above, 255 times 0.7 gives 178.
        if(rChannel>255 || rChannel<0) rChannel=(int)((float)aChannel*(1-(rnR*r)));
        if(gChannel>255 || gChannel<0) gChannel=(int)((float)aChannel*(1-(rnG*g)));
        if(bChannel>255 || bChannel<0) bChannel=(int)((float)aChannel*(1-(rnB*b)));
        // Every channel lies within 0 to 255 here, so adding the shifted values packs them without
        // overlap.
        int returnAC= (aChannel << 24)+(rChannel << 16)+(gChannel << 8)+(bChannel);
        String.format("%02X", colorSet);
        return returnAC;
    }

    /**
     * Packed ARGB ints, split into channels by the shifts in generateColor.
     */
    public static int[] materialColorArray=
            {
                    -1739917, -1092784, -1023342, -1294214, -5552196, -7461718, -8708190,
                    -9823334, -11922292, -8497214, -8812853, -10720320, -12627531, -14142061, -15064194, -12409355, -14776091,
                    -15108398, -15374912, -15906911, -16537100, -16611119, -16689253, -16732991, -16738393, -16743537,
                    -14244198, -16738680, -16746133, -16750244, -13730510, -5262293, -6382300, -141259, -278483, -415707,
                    -688361, -30107, -36797, -43230, -2604267, -4246004, -4412764, -6190977, -9614271, -10665929, -6381922,
                    -9079435, -10395295, -7297874
            };
}
