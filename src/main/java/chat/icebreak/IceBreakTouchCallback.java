package chat.icebreak;

import androidx.recyclerview.widget.s_2;

/**
 * Touch callback for the quick-reply list.
 */
public final class IceBreakTouchCallback extends s_2.b_2 {

    /**
     * The dialog argument is not stored.
     */
    public IceBreakTouchCallback(IceBreakListDialog iceBreakListDialog) {
    }
}
