/*
 * Sizes a TextureView to a requested width-to-height ratio within the space the parent offers.
 * setAspectRatio stores the ratio and requests a new layout, and onMeasure then picks the largest
 * size with that ratio that fits.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView extends TextureView {
    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // When either ratio part is zero, which is the default, the view takes the full offered
        // space.
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Tries the full height first. With 1080x1920 offered and a 3:4 ratio, adjustedWidth
            // is 1440, which is too wide, so the view becomes 1080 wide by 4*1080/3 = 1440 high.
            int adjustedWidth = height * ratioWidth / ratioHeight;
            if (width < adjustedWidth) {
                setMeasuredDimension(width, ratioHeight * width / ratioWidth);
            } else {
                setMeasuredDimension(adjustedWidth, height);
            }
        }
    }
}
