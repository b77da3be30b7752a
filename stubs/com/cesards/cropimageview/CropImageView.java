// Stand-in for CropImageView (com.cesards.cropimageview.CropImageView): without a crop type set
// it shows its image as a plain ImageView does.
package com.cesards.cropimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
