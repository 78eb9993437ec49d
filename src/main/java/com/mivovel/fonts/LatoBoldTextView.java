/*
 * An AppCompatTextView whose three constructors each set its typeface from the asset
 * "fonts/seguisb.ttf", so it looks the same whether created from code or from XML.
 */
package com.mivovel.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LatoBoldTextView extends AppCompatTextView {

    public LatoBoldTextView(Context context) {
        super(context);
        // Typeface.createFromAsset runs in every constructor, so each view builds its own
        // Typeface. If the asset is missing, construction fails.
        setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/seguisb.ttf"));
    }

    public LatoBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/seguisb.ttf"));
    }

    public LatoBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/seguisb.ttf"));
    }

}
