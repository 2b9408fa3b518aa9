// Stand-in for the file the flutter tool generates from the Dart side's plugins; none is in this build.
package io.flutter.plugins

import io.flutter.app.FlutterActivity

object GeneratedPluginRegistrant {
    fun registerWith(registry: FlutterActivity) {}
}
