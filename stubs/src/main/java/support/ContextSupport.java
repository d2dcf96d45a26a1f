// Stand-in for a support library's install-on-attach (as multidex or split-install support do):
// this app is one APK whose code the runtime loads whole, so there is nothing to install.
package support;

import android.app.Activity;

public class ContextSupport
{

    public static void install(Activity activity)
    {
    }
}
