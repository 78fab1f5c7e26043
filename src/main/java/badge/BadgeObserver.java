package badge;

import androidx.lifecycle.Observer;

import com.priretec.chat.module.messages.MessagesFragment;

import base.BaseFragment;

import result.Result;

/**
 * Shows a count on a badge; kind picks the screen: 2 the messages tab of MessagesFragment. Kind 3
 * follows the saving flag of the profile edit page.
 */
public final class BadgeObserver implements Observer<Object> {
    private final Object target;
    private final int kind;

    public BadgeObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                Result<Integer> result = (Result<Integer>) value;
                // A failed or empty count leaves the badge as it is.
                if (result != null && result.status == Result.ResultState.SUCCESS && result.data != null) {
                    ((MessagesFragment) target).updateTabBadge(result.data, 0);
                }
                return;
            }
            case 3:
                if (Boolean.TRUE.equals(value)) {
                    ((BaseFragment) target).showLoading();
                } else {
                    ((BaseFragment) target).hideLoading();
                }
                return;
            default:
                return;
        }
    }
}
