// Stand-in for Google Mobile Ads' full-screen callback; with no ad network here no ad shows, so
// nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback
{

    /** The ad was dismissed. */
    public void b()
    {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
    }

    /** The ad was shown. */
    public void e()
    {
    }
}
