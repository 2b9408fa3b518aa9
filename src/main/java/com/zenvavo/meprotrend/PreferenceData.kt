/*
 * Wraps one private SharedPreferences file whose name is PREFS_SETTINGS. Each setter opens an
 * editor, writes one key and commits at once. Each getter returns a fixed default for a missing
 * key. The referring-link helpers go through the string accessors under KEY_REFERRING_LINK. The
 * class holds only two constant names, so any new instance reads and writes the same data.
 */
package com.zenvavo.meprotrend

import android.content.Context

class PreferenceData {

    val PREFS_SETTINGS = "TrendMeProPref"
    val KEY_REFERRING_LINK = "referringLink"

    fun clearPreference(context: Context) {
        val editor = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE).edit()
        // Removes every key in the file, the referring link included.
        editor.clear()
        editor.commit()

    }

    fun setStringPrefs(prefKey: String?, context: Context, s: String?) {
        val editor = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE).edit()
        editor.putString(prefKey, s)
        editor.commit()
    }

    fun getStringPrefs(prefKey: String?, context: Context): String? {
        val settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE)
        // A missing key gives the empty-string default. Storing null removes the key in
        // SharedPreferences, so it also reads back as this default.
        return settings.getString(prefKey, "")
    }

    fun setBooleanPrefs(prefKey: String?, context: Context, value: Boolean?) {
        val editor = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE).edit()
        // A null value throws before commit, so nothing is written.
        if (value == null)
            throw NullPointerException()
        else
            editor.putBoolean(prefKey, value)
        editor.commit()
    }

    fun getBooleanPrefs(prefKey: String?, context: Context): Boolean {
        val settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE)
        // A stored false cannot be told apart from a missing key.
        return settings.getBoolean(prefKey, false)
    }

    fun setIntPref(prefKey: String?, context: Context, noOfResult: Int) {
        val editor = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE).edit()
        editor.putInt(prefKey, noOfResult)
        editor.commit()
    }

    fun getIntPref(prefKey: String?, context: Context): Int {
        val settings = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE)
        // A stored 0 reads the same as a missing key.
        return settings.getInt(prefKey, 0)
    }

    fun setReferringLink(context: Context, value: String?) {
        PreferenceData().setStringPrefs(PreferenceData().KEY_REFERRING_LINK,context,value)
    }

    fun getReferringLink(context: Context) : String? {
        return PreferenceData().getStringPrefs(PreferenceData().KEY_REFERRING_LINK,context)
    }

}
