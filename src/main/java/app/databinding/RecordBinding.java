/*
 * Abstract holder for a recording layout's RecordWaveView, two CardViews and a content
 * ConstraintLayout, all set once by the constructor. The constructor expects the wave view, then
 * the first card, the layout and the second card, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.recorder.RecordWaveView;

public abstract class RecordBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final CardView firstCard;
    public final CardView secondCard;
    public final RecordWaveView waveView;

    public RecordBinding(Object bindingComponent, View rootView, RecordWaveView waveView, CardView firstCard, ConstraintLayout contentLayout, CardView secondCard) {
        super(bindingComponent, rootView, 0);
        this.waveView = waveView;
        this.firstCard = firstCard;
        this.contentLayout = contentLayout;
        this.secondCard = secondCard;
    }
}
