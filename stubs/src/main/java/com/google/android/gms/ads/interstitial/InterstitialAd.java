// Stand-in for Google Mobile Ads' interstitial: there is no ad network here, so every load fails
// and no interstitial is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd
{

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback)
    {
        // Calls back before returning; the library answers later, after its ad request.
        callback.onAdFailedToLoad(new LoadAdError("No ad network: " + adUnitId + " has no ad to load"));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
