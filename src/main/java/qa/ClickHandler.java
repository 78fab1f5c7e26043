package qa;

import android.view.View;

/** The click handler a screen hands to its layout's binding. */
public interface ClickHandler {
    void onClick(View view);
}
