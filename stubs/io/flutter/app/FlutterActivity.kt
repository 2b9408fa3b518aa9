// Stand-in for Flutter's engine: an Activity that holds the view the Dart side talks through.
package io.flutter.app

import android.app.Activity
import io.flutter.view.FlutterView

open class FlutterActivity : Activity() {
    val flutterView = FlutterView()
}
