/*
 * Builds each screen under Robolectric and checks what it lays out: the image grid's cell
 * positions and the jap counter after taps.
 */
package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridAndJapTest
{

    @Test
    public void gridLaysOutFourImagesTwoPerRow()
    {
        Image_Activity grid = Robolectric.setupActivity(Image_Activity.class);
        // The view with that id must be of the AdView class.
        assertTrue(grid.findViewById(0x7f09005c) instanceof AdView);
        RecyclerView cells = grid.findViewById(0x7f0901d6);
        assertEquals(4, cells.getChildCount());
        View first = cells.getChildAt(0);
        // Cell 1 shares cell 0's top and sits to its right, while cell 2 starts below cell 0 at
        // the same left edge: two cells to a row.
        assertEquals(first.getTop(), cells.getChildAt(1).getTop());
        assertTrue(cells.getChildAt(1).getLeft() > first.getLeft());
        assertEquals(first.getBottom(), cells.getChildAt(2).getTop());
        assertEquals(first.getLeft(), cells.getChildAt(2).getLeft());
    }

    @Test
    public void japButtonCountsEachRecitation()
    {
        Tarakmantra_jap jap = Robolectric.setupActivity(Tarakmantra_jap.class);
        TextView count = jap.findViewById(R.id.jap_count);
        assertEquals("0", count.getText().toString());
        // The button is the third child of the count view's parent, so reordering that layout
        // breaks this lookup.
        Button button = (Button)((android.view.ViewGroup)count.getParent()).getChildAt(2);
        for(int i = 0; i < 3; i++)
            button.performClick();
        assertEquals("3", count.getText().toString());
    }
}
