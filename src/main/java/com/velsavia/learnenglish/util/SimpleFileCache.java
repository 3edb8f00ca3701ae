/*
 * Holds a null static instance slot and a Context field, with no methods.
 */
package com.velsavia.learnenglish.util;

import android.content.Context;

public class SimpleFileCache {

    private static SimpleFileCache simpleFileCache = null;
    private Context context;
}
