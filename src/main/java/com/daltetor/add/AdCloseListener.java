/*
 * Callback run when an ad closes; showRewardVideoAds passes false.
 */
package com.daltetor.add;

public interface AdCloseListener {
     void onAdClosed(boolean isRewardPurchase);
}
