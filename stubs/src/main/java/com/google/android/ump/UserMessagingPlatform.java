// Stand-in for Google's consent SDK entry point: no consent form is needed here, so the form step
// is done at once, with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform
{

    public interface FormDoneListener
    {
        void onFormDone(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context)
    {
        // New object each call; the library's consent state persists.
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, FormDoneListener listener)
    {
        listener.onFormDone(null);
    }
}
