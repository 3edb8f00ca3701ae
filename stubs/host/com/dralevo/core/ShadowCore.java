/*
 * Stand-in for the native library "dralevo" behind com.dralevo.core.Core, which is not in the
 * tree and is not rebuilt. Registered as a Robolectric shadow (src/test/resources/
 * robolectric.properties), it serves Core's natives that the app calls:
 *  - initNative: 0;
 *  - getBillingKey: "", no usable key, so no purchase ever verifies;
 *  - decrypt3: its input unchanged; the app's data ships in plain form;
 *  - re(code): the path part "r<code>/" (for example re(11) is "r11/");
 *  - s4(part, name): the name unchanged.
 * The paths are this stand-in's own and match the word server stand-in in stubs/wordserver.
 */
package com.dralevo.core;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Core.class)
public class ShadowCore {

    @Implementation
    protected static int initNative(Context ctx, boolean bDebug, int ver) {
        return 0;
    }

    @Implementation
    protected static String getBillingKey() {
        return "";
    }

    @Implementation
    protected static byte[] decrypt3(byte[] data) {
        return data;
    }

    @Implementation
    protected static String re(int code) {
        return "r" + code + "/";
    }

    @Implementation
    protected static String s4(String pg, String str) {
        return str;
    }
}
