/*
 * Lets the app be started from a plain main: it runs the one Robolectric test here through JUnit,
 * prints any failure traces and exits 1 on failure, 0 otherwise. The test finds the launcher
 * activity through the package manager, builds it, and prints its class name, title and list rows.
 */
package com.app.smtech.swamisamarthstories;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the manifest's launcher activity under Robolectric and prints what its screen shows; the
 * README's start command runs it, the plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{

    public static void main(String[] args)
    {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppCompatActivity home = (AppCompatActivity)Robolectric.buildActivity(launcher, launch).setup().get();
        // trim drops the leading tab that the home title carries.
        System.out.println(launcher.getSimpleName() + ": " + home.getSupportActionBar().getTitle().toString().trim());
        // This is the same list id MainListTest uses for the home rows; a launcher lacking it
        // would fail here with a null list.
        ListView rows = home.findViewById(0x7f09010a);
        for(int i = 0; i < rows.getCount(); i++)
            System.out.println("  " + i + ". " + rows.getItemAtPosition(i));
    }
}
