// Stand-in for Flutter's engine: keeps the handler set on each channel; invokeMethod is the Dart side's call.
package io.flutter.view

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FlutterView {
    internal val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    fun invokeMethod(channel: String, method: String, result: MethodChannel.Result) {
        handlers[channel]?.onMethodCall(MethodCall(method), result)
    }
}
