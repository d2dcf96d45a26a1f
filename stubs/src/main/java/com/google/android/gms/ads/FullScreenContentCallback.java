// Stand-in for Google Mobile Ads' full-screen callback; with no ad network here no ad shows, so
// nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback
{

    public void onAdDismissedFullScreenContent()
    {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
    }

    public void onAdShowedFullScreenContent()
    {
    }
}
