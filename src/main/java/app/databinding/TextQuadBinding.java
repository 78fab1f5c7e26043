/*
 * Abstract holder for four TextViews, each final and set once by the constructor in
 * first-to-fourth order. The 0 passed to ViewDataBinding means no observable fields are tracked,
 * so these views change only through direct calls on them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends ViewDataBinding {
    public final TextView fourthText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TextQuadBinding(Object bindingComponent, View rootView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, rootView, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
