// Stand-in for Google Mobile Ads' VideoController (an ad service is not rebuilt here): only the type is used.
package com.google.android.gms.ads;

public class VideoController {
}
