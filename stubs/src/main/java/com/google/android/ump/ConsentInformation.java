// Stand-in for Google's consent SDK consent state: there is no consent server here, so an update
// always succeeds, and after it ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation
{

    public interface SuccessListener
    {
        void onSuccess();
    }

    public interface FailureListener
    {
        void onFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, SuccessListener success, FailureListener failure)
    {
        updated = true;
        // Succeeds at once, never failing; the library waits for its server.
        success.onSuccess();
    }

    public boolean canRequestAds()
    {
        return updated;
    }

    private boolean updated;
}
