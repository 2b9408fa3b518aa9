/*
 * Checks that the "checkDeeplink" call on the "flutter.native/helper" channel answers with the
 * link an activity was launched with, and later with the stored link. checkDeeplink builds an
 * activity for an optional intent and plays the Dart side by invoking that method, capturing what
 * the handler reports. The test's order matters: the first launch carries no link, the second
 * carries one, and the third has no intent and must recall the stored link.
 */
package com.zenvavo.meprotrend

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

fun checkDeeplink(intent: Intent? = null): Any? {
    // "no answer" stays if no handler is registered on the channel or none calls success.
    var answer: Any? = "no answer"
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        .flutterView.invokeMethod("flutter.native/helper", "checkDeeplink") { answer = it }
    return answer
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun answersTheLaunchLinkThenTheStoredOne() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MyApplication.getInstance())
        // With no intent and nothing stored, the answer is the empty string.
        assertEquals("", checkDeeplink())
        val link = "meprotrend://invite?code=42"
        assertEquals(link, checkDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        // The launch link is expected to have been saved as the referring link.
        assertEquals(link, PreferenceData().getReferringLink(app))
        assertEquals(link, checkDeeplink())
    }
}
