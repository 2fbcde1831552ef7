// Stand-in for Google Mobile Ads' UnifiedNativeAd (an ad service is not rebuilt here): only the type is used.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
