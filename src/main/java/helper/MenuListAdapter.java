/*
 * Adds nothing to TitleListAdapter; it only gives the home menu list its own type.
 */
package helper;

import android.content.Context;

import java.util.ArrayList;

/**
 * The home menu's rows, shown as the title lists are.
 */
public class MenuListAdapter extends TitleListAdapter
{

    public MenuListAdapter(ArrayList<String> items, Context context)
    {
        super(items, context);
    }
}
