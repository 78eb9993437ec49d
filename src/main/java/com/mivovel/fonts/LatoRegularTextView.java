package com.mivovel.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Regular weight beside LatoBoldTextView and LatoLightTextView; there is no regular asset font, so
 * it keeps the regular face of the default typeface.
 */
public class LatoRegularTextView extends AppCompatTextView {

    public LatoRegularTextView(Context context) {
        super(context);
    }

    public LatoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors pass straight through, so inflation from XML and style arguments
     * behave as in AppCompatTextView.
     */
    public LatoRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
