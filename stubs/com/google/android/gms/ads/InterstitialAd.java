/*
 * Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads, which no registry here
 * serves). An ad service is not rebuilt: Detail only declares a field of this type.
 */
package com.google.android.gms.ads;

/**
 * This class is empty, unlike the library class, which loads and shows ads.
 */
public class InterstitialAd {
}
