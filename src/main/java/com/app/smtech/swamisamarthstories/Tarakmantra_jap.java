/*
 * Themes itself from the saved flag, then keeps a click count in a field and writes it to the
 * count view after each tap.
 */
package com.app.smtech.swamisamarthstories;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import helper.ThemePrefs;

/**
 * Shows the Tarak mantra and counts each recitation (jap) from 0.
 */
public class Tarakmantra_jap extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        themePrefs = new ThemePrefs(this);
        // setTheme has to precede setContentView so that inflation uses the chosen theme.
        setTheme(themePrefs.isDarkMode() ? 0x7f130127 : 0x7f130128);
        setContentView(R.layout.activity_tarakmantra_jap);
        countView = (TextView)findViewById(R.id.jap_count);
    }

    /** The jap button's click, named in its layout. */
    public void countJap(View view)
    {
        count++;
        countView.setText(String.valueOf(count));
    }

    ThemePrefs themePrefs;
    TextView countView;
    /**
     * Not saved in the bundle, so a recreated screen starts again from 0.
     */
    int count;
}
