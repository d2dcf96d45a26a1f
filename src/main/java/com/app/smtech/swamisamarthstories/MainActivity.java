/*
 * Lists the titles of one category and opens the chosen title in Main2Activity, with a banner ad
 * and an occasional interstitial. The category arrives as the "pos1" extra and picks which
 * DatabaseHelper title list fills the ListView. Interstitial state lives in the interstitialAd
 * field: loadInterstitial fills it asynchronously, the ad's callbacks clear it after dismissal or
 * a failed show, and showInterstitial shows it only while it is set.
 */
package com.app.smtech.swamisamarthstories;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import helper.DatabaseHelper;
import helper.ThemePrefs;
import helper.TitleListAdapter;

public class MainActivity extends AppCompatActivity
{

    /**
     * Shows an ad loaded earlier if one is still held; otherwise it only logs, so a click never
     * waits on ad loading.
     */
    private void showInterstitial()
    {
        if(interstitialAd != null)
            interstitialAd.show(this);
        else
            Log.d("TAG", "The ad failed to show.");
    }

    public void loadInterstitial()
    {
        InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {

            // A failed load leaves no ad to show.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                Log.i("ContentValues", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad)
            {
                interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                // Clearing the field after dismissal or a failed show means showInterstitial skips
                // that ad until a new load succeeds.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent()
                    {
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError)
                    {
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent()
                    {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        };
        AdRequest.Builder builder = new AdRequest.Builder();
        // The load is asynchronous; the callback above runs when it finishes.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", builder.build(), loadCallback);
    }

    @Override
    public void onBackPressed()
    {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        themePrefs = new ThemePrefs(this);
        int i;
        if(themePrefs.isDarkMode())
            i = 0x7f130127;
        else
            i = 0x7f130128;
        setTheme(i);
        setContentView(0x7f0c001d);
        // Starts the first load early so an ad may be ready by the first qualifying click.
        loadInterstitial();
        adView = (AdView)findViewById(0x7f09005c);
        AdRequest.Builder builder = new AdRequest.Builder();
        adView.loadAd(builder.build());
        db = DatabaseHelper.getInstance(this);
        // MainList sends only 1, 4, 6 or 7 here, and each maps to its own title list.
        category = getIntent().getExtras().getInt("pos1");
        if(category == 1)
            items = db.getStoryTitles();
        else
        if(category == 4)
            items = db.getDailyServiceTitles();
        else
        if(category == 6)
            items = db.getCharitraTitles();
        else
        if(category == 7)
            items = db.getStotraTitles();
        listView = (ListView)findViewById(0x7f09010e);
        TitleListAdapter titleAdapter = new TitleListAdapter(items, this);
        listView.setAdapter(titleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView adapterview, View view, int i, long l)
            {
                // Every fifth item shows an interstitial ad
                if(i % 5 == 0)
                {
                    // Positions 0, 5, 10 and so on qualify. The load begun here finishes later, so
                    // the show that follows uses an ad from an earlier load, if one is held.
                    loadInterstitial();
                    showInterstitial();
                }
                // These extras match the keys Main2Activity reads: category as "pos", list
                // position as "pos2" and title as "tvalue". Categories 1, 4 and 6 use the title
                // for the toolbar, and 7 also uses it to look up pages.
                String title = (String)listView.getItemAtPosition(i);
                Intent intent = new Intent(MainActivity.this, Main2Activity.class);
                intent.putExtra("pos", category);
                intent.putExtra("pos2", i);
                intent.putExtra("tvalue", title);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy()
    {
        // adView stays null only if onCreate did not reach the banner lookup.
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }

    AdView adView;
    private InterstitialAd interstitialAd;
    ArrayList items;
    int category;
    ListView listView;
    ThemePrefs themePrefs;
    DatabaseHelper db;
}
