/*
 * Builds a plain ImageView per cell and, on each bind, sets the drawable at that position in the
 * typed array; the count is the array's length, so the array's order is the grid's order.
 */
package helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One image cell an item of the typed array.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public ImageGridAdapter(Context context, TypedArray images)
    {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ImageView image = new ImageView(context);
        // Width fills the column; height is fixed at 400 pixels whatever the image's shape.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        image.setPadding(8, 8, 8, 8);
        // ViewHolder is abstract, so an empty anonymous subclass is enough here.
        return new RecyclerView.ViewHolder(image) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((ImageView)holder.itemView).setImageDrawable(images.getDrawable(position));
    }

    @Override
    public int getItemCount()
    {
        return images.length();
    }

    private final Context context;
    private final TypedArray images;
}
