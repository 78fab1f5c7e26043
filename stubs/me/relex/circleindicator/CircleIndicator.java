// Stands in for me.relex:circleindicator (not served on Maven Central): a plain view, written from the app's use as a banner's page indicator.
package me.relex.circleindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CircleIndicator extends LinearLayout {
    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
