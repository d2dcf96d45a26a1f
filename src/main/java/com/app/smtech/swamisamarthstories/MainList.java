/*
 * Top-level menu screen: a fixed eight-entry list that opens the image grid, the title lists, the
 * reading screens or Tarakmantra_jap, together with the consent step that gates ad start-up.
 * onCreate sets the theme and toolbar, asks the User Messaging Platform for consent information,
 * then fills the menu. Each tap maps its position to an activity and the extras that screen
 * expects. More than one consent path can reach initAds, and the adsInitialized flag lets
 * MobileAds.initialize run only once per activity instance.
 */
package com.app.smtech.swamisamarthstories;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import helper.MenuListAdapter;
import helper.ThemePrefs;

public class MainList extends AppCompatActivity
{

    public MainList()
    {
        adView = null;
        consentInfo = null;
        adsInitialized = new AtomicBoolean(false);
        // Starts empty; onCreate adds the eight entries at indexes 0 to 7.
        menuItems = new ArrayList();
    }

    private void initAds()
    {
        // getAndSet returns the old value, so only the first caller sees false and initializes;
        // later calls return at once.
        if(adsInitialized.getAndSet(true))
        {
            return;
        } else
        {
            MobileAds.initialize(this);
            return;
        }
    }

    /**
     * Runs after the consent form step; a form error is only logged, and ads still start if
     * consentInfo.canRequestAds() returns true.
     */
    private void requestAdsIfAllowed(FormError formError)
    {
        if(formError != null)
            Log.w("ContentValues", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        if(consentInfo.canRequestAds())
            initAds();
    }

    private void loadConsentForm()
    {
        // Shows the consent form only when the platform says one is required. Either way
        // requestAdsIfAllowed runs when the step ends, with a FormError or null.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, formError -> requestAdsIfAllowed(formError));
    }

    private static void logConsentError(FormError formError)
    {
        // A failed consent-info update is only logged; ads may still have started from the check
        // in requestConsentInfo.
        Log.w("ContentValues", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }

    public void requestConsentInfo()
    {
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        ConsentRequestParameters params = builder.build();
        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // The update is asynchronous: on success loadConsentForm runs, and on failure
        // logConsentError runs.
        consentInfo.requestConsentInfoUpdate(this, params, () -> loadConsentForm(), formError -> logConsentError(formError));
        // Also checked straight away, using consent stored from an earlier session, so ads can
        // start without waiting for the update; initAds makes any second start a no-op.
        if(consentInfo.canRequestAds())
            initAds();
    }

    @Override
    protected void attachBaseContext(Context context)
    {
        super.attachBaseContext(context);
        // Installs MultiDex support as soon as the base context is attached, before onCreate runs.
        MultiDex.install(this);
    }

    /**
     * Back asks for confirmation in a dialog: the positive button finishes the activity, and the
     * negative button, having no listener, just dismisses the dialog.
     */
    @Override
    public void onBackPressed()
    {
        (new android.app.AlertDialog.Builder(this)).setMessage("\u0924\u0941\u092E\u094D\u0939\u093E\u0932\u093E \u0905\u0945\u092A \u092C\u0902\u0926 \u0915\u0930\u093E\u092F\u091A\u0947 \u0906\u0939\u0947 \u0915\u093E?").setTitle("\u0936\u094D\u0930\u0940 \u0938\u094D\u0935\u093E\u092E\u0940 \u0938\u092E\u0930\u094D\u0925").setIcon(0x7f0f0000).setPositiveButton("\u0939\u094B\u092F", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialoginterface, int i)
            {
                finish();
            }
        }).setNegativeButton("\u0928\u093E\u0939\u0940", null).show();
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
        // The theme must be set before setContentView inflates the layout.
        setTheme(i);
        setContentView(0x7f0c001f);
        Toolbar toolbar = (Toolbar)findViewById(0x7f09024a);
        setSupportActionBar(toolbar);
        toolbar.setLogo(0x7f0f0000);
        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff7a4b")));
            getSupportActionBar().setTitle("\t\u0936\u094D\u0930\u0940 \u0938\u094D\u0935\u093E\u092E\u0940 \u0938\u092E\u0930\u094D\u0925");
        }
        toolbar.setTitleTextColor(getResources().getColor(0x7f060316));
        // Consent is requested before the menu is built, and its callbacks run later.
        requestConsentInfo();
        // Order matters: the click handler below maps positions 0 to 7 by number, so adding or
        // moving an entry means updating that mapping too.
        menuItems.add(0, "\u0935\u0949\u0932\u092A\u0947\u092A\u0930");
        menuItems.add(1, "\u0936\u094D\u0930\u0940 \u0938\u094D\u0935\u093E\u092E\u0940 \u0938\u092E\u0930\u094D\u0925\u093E\u0902\u091A\u094D\u092F\u093E \u0917\u094B\u0937\u094D\u091F\u0940");
        menuItems.add(2, "\u0936\u094D\u0930\u0940 \u0938\u094D\u0935\u093E\u092E\u0940 \u0938\u092E\u0930\u094D\u0925\u093E\u0902\u091A\u0947 \u0905\u092A\u0926\u0947\u0936");
        menuItems.add(3, "\u0936\u094D\u0930\u0940 \u0938\u094D\u0935\u093E\u092E\u0940 \u0938\u092E\u0930\u094D\u0925 \u0928\u093E\u092E\u093E\u0935\u0932\u0940");
        menuItems.add(4, "\u0938\u094D\u0935\u093E\u092E\u0940\u0902\u091A\u0940 \u0928\u093F\u0924\u094D\u092F\u0938\u0947\u0935\u093E");
        menuItems.add(5, "\u0924\u093E\u0930\u0915 \u092E\u0902\u0924\u094D\u0930 ");
        menuItems.add(6, "\u0936\u094D\u0930\u0940 \u0938\u094D\u0935\u093E\u092E\u0940 \u091A\u0930\u093F\u0924\u094D\u0930 \u0938\u093E\u0930\u093E\u092E\u0943\u0924");
        menuItems.add(7, "\u0938\u094D\u0924\u094B\u0924\u094D\u0930");
        listView = (ListView)findViewById(0x7f09010a);
        MenuListAdapter menuAdapter = new MenuListAdapter(menuItems, this);
        listView.setAdapter(menuAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView adapterview, View view, int i, long l)
            {
                // Position 0 opens the image grid and then, matching none of the branches below,
                // returns before a second startActivity can run.
                if(i == 0)
                {
                    Intent intent = new Intent(MainList.this, Image_Activity.class);
                    startActivity(intent);
                }
                // Open the screen that belongs to the chosen menu entry
                Intent intent;
                if(i == 1)
                {
                    intent = new Intent(MainList.this, MainActivity.class);
                    // Title-list categories 1, 4, 6 and 7 go to MainActivity under "pos1", which
                    // passes the value on to Main2Activity as "pos".
                    intent.putExtra("pos1", i);
                } else
                if(i == 2)
                {
                    intent = new Intent(MainList.this, Main2Activity.class);
                    // Categories 2 and 3 skip the title list and go straight to the pages, with no
                    // "pos2" extra.
                    intent.putExtra("pos", i);
                } else
                if(i == 3)
                {
                    intent = new Intent(MainList.this, Main2Activity.class);
                    intent.putExtra("pos", i);
                } else
                if(i == 4)
                {
                    intent = new Intent(MainList.this, MainActivity.class);
                    intent.putExtra("pos1", i);
                } else
                if(i == 5)
                {
                    // Position 5 opens Tarakmantra_jap without extras.
                    intent = new Intent(MainList.this, Tarakmantra_jap.class);
                } else
                if(i == 6)
                {
                    intent = new Intent(MainList.this, MainActivity.class);
                    intent.putExtra("pos1", i);
                } else
                if(i == 7)
                {
                    intent = new Intent(MainList.this, MainActivity.class);
                    intent.putExtra("pos1", i);
                } else
                {
                    return;
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(0x7f0e0000, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if(adView != null)
            adView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        if(menuitem.getItemId() == 0x7f0901fc)
        {
            // This menu item opens SettingsActivity, started from the application context.
            startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
            return true;
        } else
        {
            return super.onOptionsItemSelected(menuitem);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    AdView adView;
    /**
     * Set by the first initAds call; every later call sees true and returns without initializing.
     */
    private final AtomicBoolean adsInitialized;
    /**
     * Set in requestConsentInfo; requestAdsIfAllowed reads it, so the consent request has to run
     * first.
     */
    private ConsentInformation consentInfo;
    ListView listView;
    ArrayList menuItems;
    ThemePrefs themePrefs;
}
