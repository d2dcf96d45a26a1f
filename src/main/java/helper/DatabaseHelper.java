/*
 * Opens one shared database, built on first open from the asset script, and answers each list
 * query with the first column of the matching rows. The row-indexed page getters rerun titles()
 * and index into it, so a row from a shown title list maps to the same title while the table is
 * unchanged.
 */
package helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The reading content: one row a page, in reading order, under its category and title; onCreate
 * fills it from the script in assets/content.sql.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{

    private DatabaseHelper(Context context)
    {
        super(context, "content.db", null, 1);
        this.context = context;
    }

    public static synchronized DatabaseHelper getInstance(Context context)
    {
        // Keeps the application context rather than the caller's, so the one instance can outlive
        // any activity that first asked for it.
        if(instance == null)
            instance = new DatabaseHelper(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Splits the script on every ';' and runs each piece as one statement; the blank piece
        // after the last ';' is skipped.
        try(Scanner script = new Scanner(context.getAssets().open("content.sql"), "UTF-8").useDelimiter(";"))
        {
            while(script.hasNext())
            {
                String statement = script.next().trim();
                if(!statement.isEmpty())
                    db.execSQL(statement);
            }
        }
        catch(IOException e)
        {
            // onCreate cannot throw IOException, so a missing script surfaces from
            // getReadableDatabase instead.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    public ArrayList<String> getStoryTitles()
    {
        return titles("story");
    }

    public ArrayList<String> getStoryPages(int row)
    {
        // Row must index the same title ordering; out of range, get throws
        // IndexOutOfBoundsException.
        return pages("story", titles("story").get(row));
    }

    public ArrayList<String> getTeachings()
    {
        // Only rows of the category whose title is empty.
        return pages("teaching", "");
    }

    public ArrayList<String> getNames()
    {
        return pages("name", "");
    }

    public ArrayList<String> getDailyServiceTitles()
    {
        return titles("daily");
    }

    public ArrayList<String> getDailyServicePages(int row)
    {
        return pages("daily", titles("daily").get(row));
    }

    public ArrayList<String> getCharitraTitles()
    {
        return titles("charitra");
    }

    public ArrayList<String> getCharitraPages(int row)
    {
        return pages("charitra", titles("charitra").get(row));
    }

    public ArrayList<String> getStotraTitles()
    {
        return titles("stotra");
    }

    public ArrayList<String> getStotraPages(String title)
    {
        return pages("stotra", title);
    }

    // Titles in the order of their first page, the order the page lookups by row index use too.
    private ArrayList<String> titles(String category)
    {
        // E.g. rows (rowid 1, B), (2, A), (3, B) group to B with MIN 1 and A with MIN 2, giving
        // [B, A].
        return query("SELECT title FROM page WHERE category = ? GROUP BY title ORDER BY MIN(rowid)", category);
    }

    private ArrayList<String> pages(String category, String title)
    {
        return query("SELECT body FROM page WHERE category = ? AND title = ? ORDER BY rowid", category, title);
    }

    private ArrayList<String> query(String sql, String... args)
    {
        ArrayList<String> result = new ArrayList<>();
        // No match gives an empty list; the cursor is closed even if reading fails.
        try(Cursor cursor = getReadableDatabase().rawQuery(sql, args))
        {
            while(cursor.moveToNext())
                result.add(cursor.getString(0));
        }
        return result;
    }

    private static DatabaseHelper instance;
    private final Context context;
}
