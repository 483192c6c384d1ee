/* Stand-in for Google's ads package, which is not served here: only a field type, never shown. */
package com.google.android.gms.ads;

public class InterstitialAd {
}
