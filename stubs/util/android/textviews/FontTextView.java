package util.android.textviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for a custom-font TextView library: a plain TextView in the theme's font. */
public class FontTextView extends TextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
