/* Stand-in for Google's ads package, which is not served here: ads are not rebuilt, so this does nothing. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
