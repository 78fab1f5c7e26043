/*
 * Click listener whose onClick only reads one static constant, chosen by kind (0, 1 or any other
 * value), into an unused local, so a click changes no state and ignores the view.
 */
package ui.match;

import android.view.View;

import com.priretec.chat.module.faceu.FaceuFragment2;
import com.priretec.chat.module.mine.MiUserDetailAnchorFragment;
import com.priretec.chat.module.mine.UserProfileFragment;

public final class NoOpClickListener implements View.OnClickListener {
    public final int kind;

    public NoOpClickListener(int page) {
        this.kind = page;
    }

    @Override
    public final void onClick(View view) {
        int hit = this.kind;
        switch (hit) {
            case 0:
                int tag0 = FaceuFragment2.ZERO_TAG;
                break;
            case 1:
                int tag1 = MiUserDetailAnchorFragment.DEFAULT_VALUE;
                break;
            default:
                int position = UserProfileFragment.DEFAULT_VALUE;
                break;
        }

    }
}
