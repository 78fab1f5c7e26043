package touch;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.priretec.chat.utility.DensityUtils;

import chatcore.ChatCore;
import chatfooter.FooterController;
import chatfooter.FooterListener;
import input.VoiceInput;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The chat's area that follows a voice record gesture. The gesture starts on the footer's voice
 * icon (whose bounds the footer reports, or whose touches it hands on): pressing starts the
 * recorder, moving up more than 80dp enters the cancel zone, lifting sends or drops it.
 */
public class RecordTouchLayout extends FrameLayout implements FooterListener {
    private final Rect trigger = new Rect();
    private TouchLayoutListener listener;
    private boolean tracking;
    private boolean inCancelZone;
    private float downY;

    public RecordTouchLayout(Context context) {
        super(context);
    }

    public RecordTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(TouchLayoutListener listener) {
        this.listener = listener;
    }

    /** The footer hands the touches of its voice icon to this layout. */
    public void setTouchDispatcher(FooterController footer) {
        footer.setTouchDispatcher(this);
    }

    /** Follows where the footer's voice icon lies. */
    public void attachToView(View view) {
        if (view instanceof FooterController) {
            ((FooterController) view).attach(this);
        }
    }

    @Override
    public void onPositionDetermined(int left, int top, int right, int bottom) {
        trigger.set(left, top, right, bottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (!tracking) {
            if (action != MotionEvent.ACTION_DOWN || listener == null
                    || !trigger.contains((int) event.getRawX(), (int) event.getRawY())
                    || !EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
                return super.dispatchTouchEvent(event);
            }
            if (!ChatCore.getInstance().recorder().start()) {
                return super.dispatchTouchEvent(event);
            }
            tracking = true;
            inCancelZone = false;
            downY = event.getRawY();
            listener.onCancelZoneChanged(false);
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                boolean cancel = downY - event.getRawY() > DensityUtils.dpToPx(80);
                if (cancel != inCancelZone) {
                    inCancelZone = cancel;
                    listener.onCancelZoneChanged(cancel);
                }
                break;
            case MotionEvent.ACTION_UP:
                tracking = false;
                if (inCancelZone) {
                    listener.onRecordCanceled();
                } else {
                    listener.onRecordFinished(new VoiceInput());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                listener.onRecordCanceled();
                break;
            default:
                break;
        }
        return true;
    }
}
