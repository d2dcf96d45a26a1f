/*
 * Drives the home screen under Robolectric: its title and eight rows, which screen and extra each
 * row starts, the back-press confirmation dialog, and the settings route whose dark-mode switch
 * changes the theme of the screens created after it.
 */
package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class MainListTest
{

    @Test
    public void startShowsTitleAndHomeRowsAndStartsAdsAfterConsent() throws Exception
    {
        MainList home = Robolectric.setupActivity(MainList.class);
        // The action bar title is a fixed string beginning with a tab.
        assertEquals("\t\u0936\u094D\u0930\u0940 \u0938\u094D\u0935\u093E\u092E\u0940 \u0938\u092E\u0930\u094D\u0925", home.getSupportActionBar().getTitle());
        ListView list = home.findViewById(0x7f09010a);
        assertEquals(8, list.getCount());
        for(int i = 0; i < 8; i++)
            assertEquals(home.menuItems.get(i), list.getItemAtPosition(i));
        assertEquals("\u0935\u0949\u0932\u092A\u0947\u092A\u0930", list.getItemAtPosition(0));
        assertEquals("\u0938\u094D\u0924\u094B\u0924\u094D\u0930", list.getItemAtPosition(7));
        // The flag is private, so reflection reads it; it must already be set once setup returns.
        java.lang.reflect.Field started = MainList.class.getDeclaredField("adsInitialized");
        started.setAccessible(true);
        assertTrue(((AtomicBoolean)started.get(home)).get());
    }

    @Test
    public void eachHomeRowStartsItsScreen()
    {
        MainList home = Robolectric.setupActivity(MainList.class);
        ListView list = home.findViewById(0x7f09010a);
        Class<?>[] screens = {Image_Activity.class, MainActivity.class, Main2Activity.class, Main2Activity.class,
            MainActivity.class, Tarakmantra_jap.class, MainActivity.class, MainActivity.class};
        for(int i = 0; i < 8; i++)
        {
            list.performItemClick(null, i, i);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // MainActivity receives its row under "pos1", the others under "pos"; e.g. row 4 must
            // carry pos1 = 4, while rows 0 and 5 carry no such extra, so the -1 default comes
            // back.
            String extra = screens[i] == MainActivity.class ? "pos1" : "pos";
            assertEquals(i > 0 && i != 5 ? i : -1, intent.getIntExtra(extra, -1));
        }
        // Each click started exactly one activity, so nothing is left queued.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeClosing()
    {
        MainList home = Robolectric.setupActivity(MainList.class);
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the click's posted work before checking whether the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        // Negative keeps the screen open; positive finishes it.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsDarkModeThemesTheNextScreen()
    {
        MainList home = Robolectric.setupActivity(MainList.class);
        assertTrue(shadowOf(home).clickMenuItem(0x7f0901fc));
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        Switch darkMode = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get().findViewById(R.id.dark_mode);
        // The flag starts off, so this click turns dark mode on; a screen created next must use
        // the first theme id, and after switching off again MainList gets the second.
        darkMode.performClick();
        assertEquals(0x7f130127, (int)shadowOf(Robolectric.setupActivity(Tarakmantra_jap.class)).callGetThemeResId());
        darkMode.performClick();
        assertEquals(0x7f130128, (int)shadowOf(Robolectric.setupActivity(MainList.class)).callGetThemeResId());
    }
}
