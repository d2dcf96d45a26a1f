/*
 * Pages through the text of one chosen entry, one page per swipe, and lets the user share the page
 * in view as plain text. The caller's intent extras decide the content: "pos" picks the category
 * and so the DatabaseHelper query, and "pos2" or "tvalue" picks the entry within it. The resulting
 * list feeds both the PageAdapter and the share action, which reads it by the pager's current
 * index.
 */
package com.app.smtech.swamisamarthstories;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import helper.DatabaseHelper;
import helper.PageAdapter;
import helper.ThemePrefs;

public class Main2Activity extends AppCompatActivity
{

    public Main2Activity()
    {
        // Built in the constructor, before onCreate, but it only runs on a menu tap, by which time
        // items and pager are set. It sends the entry at the pager's current index in items, the
        // same list given to the PageAdapter, through a chooser so the user picks the target app.
        shareListener = new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuitem)
            {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, (String)items.get(pager.getCurrentItem()));
                startActivity(Intent.createChooser(intent, "Share via"));
                return true;
            }
        };
    }

    @Override
    public void onBackPressed()
    {
        // Closes the screen directly instead of using the default back handling.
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
        setContentView(0x7f0c001e);
        Bundle bundle1 = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with them. A missing "pos2" reads as 0, which is the case for categories 2 and 3 that
        // MainList opens with "pos" alone.
        position = bundle1.getInt("pos");
        subPosition = bundle1.getInt("pos2");
        adView = (AdView)findViewById(0x7f09005c);
        AdRequest.Builder builder = new AdRequest.Builder();
        adView.loadAd(builder.build());
        db = DatabaseHelper.getInstance(this);
        // Load the pages and the title of the chosen category
        if(position == 1)
        {
            // Categories 1, 4 and 6 look up pages by the list position the caller clicked, while 7
            // looks them up by the title text. Values other than these and 2 or 3 set neither
            // items nor title.
            items = db.getStoryPages(subPosition);
            title = bundle1.getString("tvalue");
        } else
        if(position == 2)
        {
            // Teachings and names ignore subPosition and use a fixed title.
            items = db.getTeachings();
            title = "\u0936\u094D\u0930\u0940 \u0938\u094D\u0935\u093E\u092E\u0940 \u0938\u092E\u0930\u094D\u0925\u093E\u0902\u091A\u0947 \u0905\u092A\u0926\u0947\u0936";
        } else
        if(position == 3)
        {
            items = db.getNames();
            title = "\u0936\u094D\u0930\u0940 \u0938\u094D\u0935\u093E\u092E\u0940 \u0938\u092E\u0930\u094D\u0925 \u0928\u093E\u092E\u093E\u0935\u0932\u0940";
        } else
        if(position == 4)
        {
            items = db.getDailyServicePages(subPosition);
            title = bundle1.getString("tvalue");
        } else
        if(position == 6)
        {
            items = db.getCharitraPages(subPosition);
            title = bundle1.getString("tvalue");
        } else
        if(position == 7)
        {
            title = bundle1.getString("tvalue");
            items = db.getStotraPages(title);
        }
        toolbar = (Toolbar)findViewById(0x7f09024b);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the icon, colour and title are set only when it
        // exists; the toolbar title colour below is applied either way.
        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(0x7f0800b3));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff7a4b")));
            // A tab character is put in front of the title text.
            getSupportActionBar().setTitle("\t" + title);
        }
        toolbar.setTitleTextColor(getResources().getColor(0x7f060316));
        pager = (ViewPager)findViewById(0x7f0901bc);
        pagerAdapter = new PageAdapter(this, items);
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The icon-only share item stays in the bar when it fits.
        menu.add("").setIcon(0x7f08017d).setOnMenuItemClickListener(shareListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy()
    {
        // adView stays null only if onCreate did not reach the banner lookup.
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        // The toolbar's up button.
        if(menuitem.getItemId() == android.R.id.home)
        {
            // Finishing returns to whichever screen started this one.
            finish();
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

    PageAdapter pagerAdapter;
    /**
     * Raw list of page contents; the share action casts its entries to String.
     */
    ArrayList items;
    Toolbar toolbar;
    int position;
    ThemePrefs themePrefs;
    DatabaseHelper db;
    AdView adView;
    String title;
    ViewPager pager;
    MenuItem.OnMenuItemClickListener shareListener;
    int subPosition;
}
