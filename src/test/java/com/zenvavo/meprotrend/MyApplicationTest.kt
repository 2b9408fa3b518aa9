/*
 * Replaces the Adjust SDK with Robolectric shadows, so the test can capture the deeplink listener
 * the app registers and record lifecycle calls. ShadowAdjustConfig puts the listener into
 * ShadowAdjust's companion. The first test fires that listener with a deferred link and follows
 * the link into MainActivity.deeplink, preferences and the channel answer. The second test checks
 * that a resume and a pause reach Adjust.
 */
package com.zenvavo.meprotrend

import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.OnDeeplinkResponseListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AdjustConfig::class)
class ShadowAdjustConfig {
    /**
     * Intercepts this setter on every AdjustConfig, so the app's listener is captured here.
     */
    @Implementation
    fun setOnDeeplinkResponseListener(listener: OnDeeplinkResponseListener) { ShadowAdjust.listener = listener }
}

@Implements(Adjust::class)
class ShadowAdjust {
    companion object {
        /**
         * Static, so it survives across tests; the first test needs application startup to have
         * set it, or the !! throws.
         */
        var listener: OnDeeplinkResponseListener? = null
        val calls = ArrayList<String>()
        @JvmStatic @Implementation fun onResume() { calls += "resume" }
        @JvmStatic @Implementation fun onPause() { calls += "pause" }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAdjustConfig::class, ShadowAdjust::class], instrumentedPackages = ["com.adjust.sdk"])
class MyApplicationTest {
    @Test
    fun deferredDeeplinkIsStoredAndAnswered() {
        val link = "meprotrend://deferred"
        // The listener must return false, which tells Adjust not to open the link itself.
        assertFalse(ShadowAdjust.listener!!.launchReceivedDeeplink(Uri.parse(link)))
        assertEquals(link, MainActivity.deeplink)
        assertEquals(link, PreferenceData().getReferringLink(RuntimeEnvironment.getApplication()))
        assertEquals(link, checkDeeplink())
    }

    @Test
    fun resumeAndPauseReachAdjust() {
        // calls accumulates across tests, so it is emptied first.
        ShadowAdjust.calls.clear()
        // setup() runs create, start and resume, and pause follows, which gives the expected
        // order.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause()
        assertEquals(listOf("resume", "pause"), ShadowAdjust.calls)
    }
}
