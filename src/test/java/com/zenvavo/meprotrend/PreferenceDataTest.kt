/*
 * Uses two PreferenceData instances, one writing and one reading, so values must travel through
 * the shared preferences file rather than through either object. The test checks the defaults for
 * unset keys, the round trip of each type, null handling, and that clearPreference restores every
 * default.
 */
package com.zenvavo.meprotrend

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceDataTest {
    @Test
    fun valuesAreSharedDefaultedRemovedAndCleared() {
        val context = RuntimeEnvironment.getApplication()
        val (writer, reader) = PreferenceData() to PreferenceData()
        // Runs both before any write and after clearing.
        fun assertDefaults() {
            // The expected defaults are "" for strings, 0 for ints, false for booleans and "" for
            // the referring link.
            assertEquals("", reader.getStringPrefs("s", context))
            assertEquals(0, reader.getIntPref("i", context))
            assertFalse(reader.getBooleanPrefs("b", context))
            assertEquals("", reader.getReferringLink(context))
        }
        assertDefaults()
        writer.setStringPrefs("s", context, "text")
        writer.setIntPref("i", context, 7)
        writer.setBooleanPrefs("b", context, true)
        writer.setReferringLink(context, "meprotrend://x")
        assertEquals("text", reader.getStringPrefs("s", context))
        assertEquals(7, reader.getIntPref("i", context))
        // A null boolean must throw, and the next line shows the earlier true survives.
        assertThrows(NullPointerException::class.java) { writer.setBooleanPrefs("b", context, null) }
        assertTrue(reader.getBooleanPrefs("b", context))
        assertEquals("meprotrend://x", reader.getReferringLink(context))
        writer.setStringPrefs("s", context, null)
        // Storing null removes the key; 0 is Context.MODE_PRIVATE.
        assertFalse(context.getSharedPreferences(writer.PREFS_SETTINGS, 0).contains("s"))
        writer.clearPreference(context)
        assertDefaults()
    }
}
