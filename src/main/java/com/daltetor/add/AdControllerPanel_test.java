/*
 * Puts AdMob and Facebook Audience Network ads behind one object, picking the network from
 * Constants.isAdmob, and reports ad events to Firebase through an AnalyticControllerPanel made in
 * the constructor. The Activity given first is stored and reused by later calls that need a
 * context. LoadBanner fills a caller's LinearLayout with a banner, while showOnAdLoad and
 * showRewardVideoAds take a listener and call it back. After destroy the analytics panel is null,
 * so the null checks make later calls skip reporting.
 */
package com.daltetor.add;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.daltetor.utils.Constants;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.tellavo.ggtvbdnew.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class AdControllerPanel_test {


    InterstitialAd fbInterstitialAd;
    com.google.android.gms.ads.InterstitialAd interstitial;

    public interface CustomAdListener {
        public void onAdClosed();
    }

    Activity mActivity = null;
    private static boolean IS_ADS_DISABLE = false;

    private RewardedVideoAd mRewardedVideoAd;

    AnalyticControllerPanel mAnalyticControllerPanel;


    public AdControllerPanel_test(Activity mActivity) {

        if (this.mActivity == null)
            this.mActivity = mActivity;
        // The panel is built before any ad call so the pushToAnalytic calls below have a target;
        // its context is the stored Activity.
        mAnalyticControllerPanel = new AnalyticControllerPanel(this.mActivity);

        LoadFullScreenAdClass(this.mActivity);
    }

    /**
     * Reports the event to analytics first, then opens a fixed web address through ACTION_VIEW on
     * the activity passed in, not the stored one.
     */
    public void callForToneshub(Activity a) {
        if (mAnalyticControllerPanel != null)
            mAnalyticControllerPanel.pushToAnalytic("full_ad_loaded", "full_ad", "toneshub");
        a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.toneshub.com/?cid=2987")));
    }

    /**
     * Lets callers log their own events; it does nothing once destroy has cleared the panel.
     */
    public void analyticFit(String eventName, String keyType, String valueText) {
        if (mAnalyticControllerPanel != null)
            mAnalyticControllerPanel.pushToAnalytic(eventName, keyType, valueText);
    }


    /**
     * Replaces whatever is in mLayoutAdView with one banner and makes it visible. Any exception
     * while building or loading is caught and printed, so a failed banner still lets the call
     * return normally.
     */
    public void LoadBanner(Activity mActivity, LinearLayout mLayoutAdView) {
        // Only fills the field when empty, so the first stored activity wins and a different one
        // passed later is ignored here.
        if (this.mActivity == null) this.mActivity = mActivity;
        try {
            if (Constants.isAdmob) {
                AdView mAdView = new AdView(this.mActivity);
                // SMART_BANNER lets the SDK size the banner to the screen width.
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(this.mActivity.getResources().getString(R.string.admobBanner));
                mLayoutAdView.removeAllViews();
                mLayoutAdView.setVisibility(View.VISIBLE);
                mLayoutAdView.addView(mAdView);
                // The request carries the test device ids gathered by addTestDevicesId.
                AdRequest adRequest = addTestDevicesId();
                mAdView.loadAd(adRequest);

            } else {

                //Fb Banner

                mLayoutAdView.removeAllViews();
                mLayoutAdView.setVisibility(View.VISIBLE);
                // This branch builds the view from the mActivity parameter, not the stored field,
                // with the SDK's 50dp-high banner size.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(mActivity, mActivity.getResources().getString(R.string.fbBanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                mLayoutAdView.addView(adView);

                // Request an ad
                adView.loadAd();

                // Set an ad listener
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Load failures are only logged and leave the empty banner container
                        // visible.
                        Log.e("error-->>", adError.toString());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.e("error-->>", "load");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void LoadFullScreenAdClass(final Activity mActivity) {
    }


    public void showRewardVideoAds(AdCloseListener mListener) {

        if (mListener != null) {

            mListener.onAdClosed(false);
        }
    }

    public void LoadRewardVideo(Activity mActivity) {
        if (this.mActivity == null) this.mActivity = mActivity;

        // The reward unit id comes from resources, and this request is built plainly, without the
        // test device ids the banner adds.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.mActivity);
        mRewardedVideoAd.loadAd(this.mActivity.getString(R.string.admob_reward_id),
                new AdRequest.Builder().build());

    }

    /**
     * Builds the request with one fixed test device id plus each id from the addTestDevices string
     * array; the null and length checks make a missing or empty array add nothing more.
     */
    private AdRequest addTestDevicesId() {
        String[] testDeviceIds = mActivity.getResources().getStringArray(R.array.addTestDevices);
        final AdRequest.Builder builder = new AdRequest.Builder();

        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        if (testDeviceIds != null && testDeviceIds.length > 0) {
            for (String testDeviceId : testDeviceIds) {
                builder.addTestDevice(testDeviceId);
            }
        }
        return builder.build();
    }

    /**
     * Only drops the analytics panel; the ad objects and the stored activity stay in place.
     */
    public void destroy() {
        mAnalyticControllerPanel = null;
    }

    /**
     * Defaults to reloading after close and to isOnFinish false.
     */
    public void showOnAdLoad(final AdClickListener.CustomAdListener customAdListener) {
        showOnAdLoad(customAdListener, true);
    }

    public void showOnAdLoad(final AdClickListener.CustomAdListener customAdListener, boolean reloadAfterClose) {
        showOnAdLoad(customAdListener, reloadAfterClose, false);
    }

    /**
     * Synchronized on this panel, so two callers can't set listeners and show at the same time.
     * When isLoaded reports false the listener is called at once, so callers still get onAdClosed
     * when no ad is shown.
     */
    public synchronized void showOnAdLoad(final AdClickListener.CustomAdListener customAdListener, boolean reloadAfterClose, boolean isOnFinish) {
        if (!isLoaded(isOnFinish)) {
            if (customAdListener != null)
                customAdListener.onAdClosed();
        } else if (Constants.isAdmob) {
            // The listener is set before show() so the close event reaches it; on close it reloads
            // if asked, notifies the caller, then logs the close.
            interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    if (reloadAfterClose)
                        LoadFullScreenAdClass(mActivity);
                    if (customAdListener != null)
                        customAdListener.onAdClosed();
                    if (mAnalyticControllerPanel != null)
                        mAnalyticControllerPanel.pushToAnalytic("full_ad_loaded", "trigger_ads", "closed");
                }
            });
            // The shown event is logged right after show(), before the user closes the ad.
            interstitial.show();
            if (mAnalyticControllerPanel != null)
                mAnalyticControllerPanel.pushToAnalytic("full_ad_showed", "trigger_ads", "showed_mob");
        } else {
            // Close handling matches the AdMob branch: only dismissal does anything, and the other
            // callbacks are empty.
            fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (reloadAfterClose)
                        LoadFullScreenAdClass(mActivity);
                    if (customAdListener != null)
                        customAdListener.onAdClosed();
                    if (mAnalyticControllerPanel != null)
                        mAnalyticControllerPanel.pushToAnalytic("full_ad_loaded", "trigger_ads", "closed");
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            fbInterstitialAd.show();
            if (mAnalyticControllerPanel != null)
                mAnalyticControllerPanel.pushToAnalytic("full_ad_showed", "trigger_ads", "showed_mob");
        }

    }

    private boolean isLoaded(boolean isOnFinish) {
        return false;
    }
}
