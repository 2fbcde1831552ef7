// Stand-in for Google Mobile Ads' AdLoader (an ad service is not rebuilt here): only the type is used.
package com.google.android.gms.ads;

public class AdLoader {
}
