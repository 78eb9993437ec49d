/*
 * An AppCompatTextView that sets its typeface from the asset "fonts/segoeuisl.ttf" in each of its
 * three constructors, which covers creation both from code and from XML.
 */
package com.mivovel.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LatoLightTextView extends AppCompatTextView {

    public LatoLightTextView(Context context) {
        super(context);
        init();
        setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/segoeuisl.ttf"));
    }

    public LatoLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The typeface is set after super(), so it replaces any typeface that the XML attributes
        // or style supplied.
        setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/segoeuisl.ttf"));
    }

    public LatoLightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/segoeuisl.ttf"));
    }

    private void init() {

    }



}
