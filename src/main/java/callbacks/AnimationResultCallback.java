package callbacks;

import animation.GiftAnimation;

/** Gets the animation of a sent gift to play, or is told the gift will not play. */
public interface AnimationResultCallback {
    void onResult(GiftAnimation animation);

    void onCancel();
}
