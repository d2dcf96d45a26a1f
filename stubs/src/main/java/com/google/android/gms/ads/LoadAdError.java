// Stand-in for Google Mobile Ads' load error, the answer to every load here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError
{

    public LoadAdError(String message)
    {
        this.message = message;
    }

    /** Says why the load failed. */
    public String c()
    {
        return message;
    }

    private final String message;
}
