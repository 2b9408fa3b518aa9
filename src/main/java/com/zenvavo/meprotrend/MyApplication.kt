/*
 * Starts the Adjust SDK when the process starts and stores the instance in a static. Deep links
 * that Adjust reports go into MainActivity.deeplink and into PreferenceData, the same places
 * MainActivity fills from its launch intent. A lifecycle callback object reports every activity's
 * resume and pause to Adjust.
 */
package com.zenvavo.meprotrend

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import io.flutter.app.FlutterApplication

class MyApplication : FlutterApplication() {
    lateinit var mContext: Context

    companion object {
        /**
         * Set in onCreate, so getInstance returns null until the application has been created.
         */
        private var sInstance: MyApplication? = null

        fun getInstance(): MyApplication? {
            return sInstance
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        mContext = this

        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = "production"

        val config = AdjustConfig(mContext, appToken, environment)

        config.setLogLevel(LogLevel.VERBOSE)

        // Writes the link to both the shared static and the preferences, so Flutter sees it
        // whether or not MainActivity is already running. Returning false asks Adjust not to open
        // the link itself.
        config.setOnDeeplinkResponseListener { deeplink ->
            Log.e("GlobalApplication", "deeplink: $deeplink")
            MainActivity.deeplink = deeplink.toString()
            PreferenceData().setReferringLink(this.mContext, deeplink.toString())
            return@setOnDeeplinkResponseListener false
        }

        // The listener and log level must be set on the config before this call, which starts the
        // SDK with them.
        Adjust.onCreate(config)
        // Only resume and pause are forwarded, since Adjust tracks sessions from those two calls;
        // the other callbacks do nothing.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityResumed(activity: Activity?) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity?) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity?) {
        }

        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity?) {
        }

        override fun onActivityStarted(activity: Activity?) {
        }
    }

}
