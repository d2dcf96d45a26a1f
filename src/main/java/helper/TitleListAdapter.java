/*
 * Shows each item's text in one platform simple_list_item_1 row, so the list's order is the row
 * order.
 */
package helper;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One text row a title; getItem gives the title itself.
 */
public class TitleListAdapter extends ArrayAdapter<String>
{

    public TitleListAdapter(ArrayList<String> items, Context context)
    {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
