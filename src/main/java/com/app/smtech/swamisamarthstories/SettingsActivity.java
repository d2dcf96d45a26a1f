/*
 * Builds the settings screen in the saved theme, shows the switch in the saved dark-mode state,
 * and writes every toggle straight back through ThemePrefs.
 */
package com.app.smtech.swamisamarthstories;

import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import helper.ThemePrefs;

/**
 * One switch, dark mode, saved for the screens started after it.
 */
public class SettingsActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        themePrefs = new ThemePrefs(this);
        setTheme(themePrefs.isDarkMode() ? 0x7f130127 : 0x7f130128);
        setContentView(R.layout.activity_settings);
        Switch darkMode = (Switch)findViewById(R.id.dark_mode);
        darkMode.setChecked(themePrefs.isDarkMode());
        // Saving does not retheme this open screen; only activities created afterwards read the
        // new value.
        darkMode.setOnCheckedChangeListener((button, checked) -> themePrefs.setDarkMode(checked));
    }

    ThemePrefs themePrefs;
}
