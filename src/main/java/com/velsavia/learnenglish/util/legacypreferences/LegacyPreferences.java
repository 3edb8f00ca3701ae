/*
 * Keeps a Context and a PreferencesManager in private fields; it declares no methods.
 */
package com.velsavia.learnenglish.util.legacypreferences;

import android.content.Context;

/**
 * Our Preferences manager class
 */

@SuppressWarnings("WeakerAccess")
public class LegacyPreferences {

	private Context _context;

	private PreferencesManager _pref;

}
