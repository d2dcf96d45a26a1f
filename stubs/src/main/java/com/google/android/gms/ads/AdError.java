// Stand-in for Google Mobile Ads' error type; nothing raises one, as there is no ad network here.
package com.google.android.gms.ads;

public class AdError
{
}
