/*
 * Makes each pager page on demand: a padded TextView of the item at that position inside a
 * ScrollView, so long text scrolls vertically. The ScrollView is both added to the container and
 * returned as the page's key, which is why isViewFromObject compares identity and destroyItem
 * removes that same view.
 */
package helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One scrollable text page an item, in list order, so a pager position indexes the items.
 */
public class PageAdapter extends PagerAdapter
{

    public PageAdapter(Context context, ArrayList<String> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        TextView text = new TextView(context);
        text.setText(items.get(position));
        // Size 20 is in scaled pixels, the unit setTextSize uses by default.
        text.setTextSize(20);
        text.setPadding(32, 32, 32, 32);
        ScrollView page = new ScrollView(context);
        page.addView(text);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page)
    {
        container.removeView((View)page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page)
    {
        return view == page;
    }

    private final Context context;
    private final ArrayList<String> items;
}
