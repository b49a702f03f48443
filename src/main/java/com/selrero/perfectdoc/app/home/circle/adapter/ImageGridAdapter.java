/*
 * Shows up to three thumbnails of a circle post, sized from the screen width. The constructor
 * works out one-, two- and three-column cell sizes once, and getView picks one of them from the
 * total number of URLs. Only the first three URLs get cells. When there are more, the third cell
 * overlays a "+N" label showing the total count. Images load with 4-unit rounded corners through
 * ImageLoader, and each row's ImageViewHolder is kept in its view tag for recycling.
 */
package com.selrero.perfectdoc.app.home.circle.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets;

import java.util.List;

class ImageGridAdapter extends BaseAdapter {

    private List<String> imageUrls;
    private Context context;

    /**
     * All sizes are in pixels and are fixed once in the constructor.
     */
    private int threeColumnWidth, threeColumnHeight, twoColumnWidth, twoColumnHeight, singleWidth, singleHeight;

    public ImageGridAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The widths below come from the default display's full pixel width, not from the grid's
        // parent.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        float width = 0;
        width = outMetrics.widthPixels;
        float density = outMetrics.density;
        // 12 dp is subtracted before dividing. For example, at 1080 px wide and density 3: (1080 -
        // 36) / 3 = 348 wide and 348 / 1.45 = 240 high. Two columns give 522 by 360.
        threeColumnWidth = (int) ((width - 12 * density) / 3);
        threeColumnHeight = (int) (threeColumnWidth / 1.45);

        twoColumnWidth = (int) ((width - 12 * density) / 2);
        twoColumnHeight = (int) (twoColumnWidth / 1.45);

        // A single image takes two thirds of the available width. At 1080 px and density 3 that is
        // 1044 / 1.5 = 696 wide and 480 high.
        singleWidth = (int) ((width - 12 * density) / 1.5);
        singleHeight = (int) (singleWidth / 1.45);
    }

    @Override
    public int getCount() {
        if (null == imageUrls) {
            return 0;
        } else {
            // At most three cells are created, however many URLs there are.
            return Math.min(imageUrls.size(), 3);
        }
    }

    @Override
    public Object getItem(int position) {
        // This returns the position itself, not the URL.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageViewHolder imageViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_circle_list_image, null);
            imageViewHolder = new ImageViewHolder(convertView);
            convertView.setTag(imageViewHolder);
        } else {
            imageViewHolder = (ImageViewHolder) convertView.getTag();
        }

        // The layout depends on the total URL count, not on getCount. An empty list never reaches
        // this point because getCount returns 0. The default case covers three or more images.
        switch (imageUrls.size()) {
            case 1:
                imageViewHolder.countTextView.setVisibility(View.GONE);
                imageViewHolder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(singleWidth, singleHeight));
                break;
            case 2:
                imageViewHolder.countTextView.setVisibility(View.GONE);
                imageViewHolder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(twoColumnWidth, twoColumnHeight));
                break;
            default:
                if (imageUrls.size() > 3) {
                    if (position == 2) {
                        imageViewHolder.countTextView.setVisibility(View.VISIBLE);
                        // For example, with 5 URLs the third cell shows "+5", which is the total
                        // rather than the number hidden.
                        imageViewHolder.countTextView.setText("+" + imageUrls.size());
                    } else {
                        // Other cells hide the label explicitly, so a recycled view does not keep
                        // a "+N" it showed before.
                        imageViewHolder.countTextView.setVisibility(View.GONE);
                    }
                } else {
                    imageViewHolder.countTextView.setVisibility(View.GONE);
                }
                imageViewHolder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(threeColumnWidth, threeColumnHeight));
                break;
        }
        // FIT_XY stretches the image to the exact cell size set above, ignoring its aspect ratio.
        imageViewHolder.imageView.setAdjustViewBounds(false);
        imageViewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image at this position loads into the holder's view, using the preset placeholder
        // with corner rounding added.
        ImageLoader.load(context, ImageOptionsPresets.eduCenterBottomOptions()
                .roundCorner(true)
                .cornerRadius(4).url(imageUrls.get(position)).into(imageViewHolder.imageView).build());
        return convertView;
    }

    private class ImageViewHolder {

        ImageView imageView;
        TextView countTextView;

        public ImageViewHolder(View v) {
            imageView = (ImageView) v.findViewById(R.id.adapter_circle_list_image);
            countTextView = (TextView) v.findViewById(R.id.adapter_circle_list_num_tv);
        }

    }
}
