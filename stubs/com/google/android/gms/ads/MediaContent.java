/* Stand-in for Google Mobile Ads' MediaContent: the stand-in ads carry no media. */
package com.google.android.gms.ads;

public class MediaContent {
}
