package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' RewardItem (the SDK is not served here); no reward is ever given. */
public interface RewardItem {
}
