package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.module.live.view.CountDownRing;

/**
 * Views of the remaining-time panel (remain_time_layout): balance, buttons and the hang-up countdown.
 */
public abstract class AutoHangUpBinding extends ViewDataBinding {
    public final TextView actionButton;
    public final ImageView closeButton;
    public final TextView coinsText;
    public final LinearLayout contentLayout;
    public final CountDownRing countdownProgress;
    public final TextView countdownText;

    protected boolean showCountdown;

    protected AutoHangUpBinding(Object bindingComponent, View root, TextView actionButton, ImageView closeButton, TextView coinsText, LinearLayout contentLayout, CountDownRing countdownProgress, TextView countdownText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.coinsText = coinsText;
        this.contentLayout = contentLayout;
        this.countdownProgress = countdownProgress;
        this.countdownText = countdownText;
    }

    public abstract void setShowCountdown(boolean showCountdown);

    public boolean getShowCountdown() {
        return showCountdown;
    }
}
