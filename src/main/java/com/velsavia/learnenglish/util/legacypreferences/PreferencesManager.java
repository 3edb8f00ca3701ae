/*
 * Keeps private references to SharedPreferences and a Context; the class declares no methods.
 */
package com.velsavia.learnenglish.util.legacypreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences management class
 */

public class PreferencesManager {

	private SharedPreferences _pref;

	private Context _context;

}
