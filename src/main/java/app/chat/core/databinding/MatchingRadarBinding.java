package app.chat.core.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.module.match.MatchAvatarView;
import com.priretec.chat.module.match.MatchTipTextView;
import com.priretec.chat.ui.widgets.AppearLottieAnimationView;

/**
 * Views of the radar shown on the match card while matching: the radar animation, the own avatar, the tip and close.
 */
public abstract class MatchingRadarBinding extends ViewDataBinding {
    public final AppearLottieAnimationView radarView;
    public final MatchAvatarView avatarView;
    public final MatchTipTextView tipText;
    public final View bgView;
    public final View closeButton;

    public MatchingRadarBinding(Object _bindingComponent, View _root, AppearLottieAnimationView radarView, MatchAvatarView avatarView, MatchTipTextView tipText, View bgView, View closeButton) {
        super(_bindingComponent, _root, 0);
        this.radarView = radarView;
        this.avatarView = avatarView;
        this.tipText = tipText;
        this.bgView = bgView;
        this.closeButton = closeButton;
    }
}
