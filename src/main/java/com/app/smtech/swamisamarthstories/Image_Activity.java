/*
 * Shows a two-column grid of images taken from a typed-array resource, with a banner ad and a
 * theme chosen from ThemePrefs. onCreate sets the theme, inflates the layout, starts the banner
 * request and hands the TypedArray to ImageGridAdapter. onDestroy releases the banner and recycles
 * that same array, so the array the adapter holds is no longer valid after destroy.
 */
package com.app.smtech.swamisamarthstories;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import helper.ImageGridAdapter;
import helper.ThemePrefs;

public class Image_Activity extends AppCompatActivity
{

    @Override
    protected void onCreate( Bundle bundle )
    {
        super.onCreate( bundle );
        themePrefs = new ThemePrefs( this );
        int i;
        // The theme has to be set before setContentView so the inflated views use it; dark mode
        // picks the first style resource.
        if( themePrefs.isDarkMode() )
            i = 0x7f130127;
        else
            i = 0x7f130128;
        setTheme( i );
        setContentView( 0x7f0c001c );
        adView = (AdView)findViewById( 0x7f09005c );
        AdRequest.Builder builder = new AdRequest.Builder();
        adView.loadAd( builder.build() );
        layoutManager = new GridLayoutManager( this, 2 );
        RecyclerView recyclerview = (RecyclerView)findViewById( 0x7f0901d6 );
        recyclerview.setLayoutManager( layoutManager );
        // Kept in a field rather than a local because onDestroy recycles it.
        images = getResources().obtainTypedArray( 0x7f030000 );
        recyclerview.setAdapter( new ImageGridAdapter( this, images ) );
    }

    @Override
    public void onDestroy()
    {
        // The guards keep destroy from throwing if onCreate stopped before the banner or the
        // images were looked up.
        if( adView != null )
            adView.destroy();
        if( images != null )
            images.recycle();
        super.onDestroy();
    }

    GridLayoutManager layoutManager;
    TypedArray images;
    ThemePrefs themePrefs;
    AdView adView;
}
