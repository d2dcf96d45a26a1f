// Stand-in for Google Mobile Ads' load error, the answer to every load here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError
{

    public LoadAdError(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }

    private final String message;
}
