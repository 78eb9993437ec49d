package com.mivovel.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

/**
 * Bold text on one line that shrinks its size until the text fits the view's width.
 */
public class AutoResizeBoldTextView extends LatoBoldTextView {

    public AutoResizeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One line makes uniform autosizing shrink the text instead of wrapping it.
        setMaxLines(1);
        // Uses the default minimum, maximum and step sizes.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
