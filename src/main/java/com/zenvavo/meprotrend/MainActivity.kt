/*
 * Keeps the latest deep link and hands it to the Flutter side. onCreate first loads the saved
 * referring link. If the launch intent carries a data URI, that URI replaces the saved link and is
 * stored again. Dart code reads the value over the method channel with "checkDeeplink".
 */
package com.zenvavo.meprotrend

import android.os.Bundle
import android.util.Log
import io.flutter.app.FlutterActivity
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity : FlutterActivity() {

    companion object {
        private const val CHANNEL = "flutter.native/helper"
        /**
         * The Adjust listener in MyApplication also writes this value, so the channel returns
         * whichever write happened last.
         */
        var deeplink: String? = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GeneratedPluginRegistrant.registerWith(this)

        // The handler only answers "checkDeeplink"; other methods get no reply. It reads the value
        // when the call arrives, so it sees the intent link set later in this method.
        MethodChannel(flutterView, CHANNEL).setMethodCallHandler { call, result ->

            if (call.method == "checkDeeplink") {
                result.success(helloFromNativeCode())
            }
        }

        // Loaded first so that a launch without intent data still reports the last stored link.
        deeplink = PreferenceData().getReferringLink(this)

        try {
            val deep_link = intent.data // Request deepLink if one was sent to this activity
            deep_link?.let {
                Log.e("tag", "onCreate deep_link: $deep_link")
                try {
                    deeplink = deep_link.toString()
                    PreferenceData().setReferringLink(this, deep_link.toString())
                } catch (e: Exception) { }
            }
        } catch (e: Exception) {
            Log.e("tag", "onCreate deep_link error $e")
        }
    }

    private fun helloFromNativeCode(): String? {
        return deeplink
    }
}
