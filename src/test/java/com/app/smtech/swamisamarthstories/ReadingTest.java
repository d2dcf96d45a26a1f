/*
 * Follows the reading path under Robolectric, from a home row through a title down to the pages
 * screen, and compares what is shown with rows queried straight from the shared DatabaseHelper. It
 * also covers sharing the current page, leaving by up or back, and the logging of the first title
 * tap.
 */
package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import helper.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest
{

    @Test
    public void titleTapOpensThatTitlesPages()
    {
        // The home rows that open a titles list.
        for(int row : new int[] {1, 4, 6, 7})
        {
            MainActivity titles = Robolectric.buildActivity(MainActivity.class, homeRow(row)).setup().get();
            Main2Activity pages = open(titles, 1);
            String title = (String)titles.listView.getItemAtPosition(1);
            assertEquals("\t" + title, pages.getSupportActionBar().getTitle());
            // The query filters by title alone, so the shown pages must be every row with that
            // title, whatever its category.
            assertEquals(query("SELECT body FROM page WHERE title = ? ORDER BY rowid", title), pages.items);
            // The pager must hold one page per body.
            assertEquals(pages.items.size(), pages.pager.getAdapter().getCount());
        }
    }

    @Test
    public void teachingsAndNamesPageStraightAway()
    {
        String[] categories = {"teaching", "name"};
        // Home rows 2 and 3 open the pages screen directly, for teachings and names in that order.
        for(int row = 2; row <= 3; row++)
        {
            Main2Activity pages = Robolectric.buildActivity(Main2Activity.class, homeRow(row)).setup().get();
            assertEquals(query("SELECT body FROM page WHERE category = ? ORDER BY rowid", categories[row - 2]), pages.items);
            assertEquals("\t" + Robolectric.setupActivity(MainList.class).menuItems.get(row), pages.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void shareSendsThePageOnScreen()
    {
        Main2Activity pages = Robolectric.buildActivity(Main2Activity.class, homeRow(2)).setup().get();
        // Moving to page 1 checks that sharing picks the current page rather than the first.
        pages.pager.setCurrentItem(1);
        Menu menu = pages.toolbar.getMenu();
        // The first toolbar item must be handled and start a chooser wrapping a send intent with
        // that page's text.
        assertTrue(menu.performIdentifierAction(menu.getItem(0).getItemId(), 0));
        Intent chooser = shadowOf(pages).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(pages.items.get(1), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upAndBackClose()
    {
        Main2Activity up = Robolectric.buildActivity(Main2Activity.class, homeRow(3)).setup().get();
        // Up on the action bar and back both finish the pages screen, and back finishes the titles
        // screen too.
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
        Main2Activity back = Robolectric.buildActivity(Main2Activity.class, homeRow(3)).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        MainActivity titles = Robolectric.buildActivity(MainActivity.class, homeRow(1)).setup().get();
        titles.onBackPressed();
        assertTrue(titles.isFinishing());
    }

    @Test
    public void fifthTitleTapTriesAnInterstitialAndStillOpensPages()
    {
        MainActivity titles = Robolectric.buildActivity(MainActivity.class, homeRow(1)).setup().get();
        ShadowLog.clear();
        open(titles, 0);
        // The first tap on a fresh titles screen must write one log under each tag; the second
        // writes none under TAG, and both still open pages.
        assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
        assertEquals(1, ShadowLog.getLogsForTag("ContentValues").size());
        ShadowLog.clear();
        open(titles, 1);
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
    }

    private static Intent homeRow(int row)
    {
        MainList home = Robolectric.setupActivity(MainList.class);
        home.listView.performItemClick(null, row, row);
        return shadowOf(home).getNextStartedActivity();
    }

    private static Main2Activity open(MainActivity titles, int row)
    {
        titles.listView.performItemClick(null, row, row);
        Intent intent = shadowOf(titles).getNextStartedActivity();
        assertEquals(row, intent.getIntExtra("pos2", -1));
        return Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
    }

    private static ArrayList<String> query(String sql, String arg)
    {
        ArrayList<String> rows = new ArrayList<>();
        try(Cursor cursor = DatabaseHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, new String[] {arg}))
        {
            while(cursor.moveToNext())
                rows.add(cursor.getString(0));
        }
        // A non-empty result keeps the caller's equality checks from passing on two empty lists.
        assertFalse(rows.isEmpty());
        return rows;
    }
}
