/*
 * Wraps one boolean in the private preferences file "theme".
 */
package helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved dark-mode flag that every screen picks its theme from; off until set.
 */
public class ThemePrefs
{

    public ThemePrefs(Context context)
    {
        prefs = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
    }

    public boolean isDarkMode()
    {
        return prefs.getBoolean("dark_mode", false);
    }

    public void setDarkMode(boolean dark)
    {
        // apply saves to disk later but updates memory at once, so the next screen's ThemePrefs
        // reads the new flag.
        prefs.edit().putBoolean("dark_mode", dark).apply();
    }

    private final SharedPreferences prefs;
}
