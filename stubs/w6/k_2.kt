// Stands in for the IAB Open Measurement SDK's ad session state (bundled inside the ad SDKs, not served here):
// f is set once the session has started, g once it has finished.
package w6

class k_2 {
    @JvmField
    var f = false

    @JvmField
    var g = false
}
