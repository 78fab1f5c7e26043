package app.chat.core.module.call.timer;

import android.content.Context;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import app.videocall.VideoCallFragment3;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.present.CallPresenter;

import session.UserSession;

/**
 * The presenter of a match call, which also keeps the call's minutes: message 2 ticks once a
 * minute from the start of the conversation (or of the switch to a flash call), and each tick
 * goes to onTick. The minutes are handed to the price listener.
 */
public class MatchCallTimer extends CallPresenter {
    public static final int MSG_MINUTE = 2;

    /** Hears the charged minutes of the call. */
    public interface MinuteListener {
        void onMinutes(int minutes);

        void onDuration(long millis);
    }

    /** By default a charged minute refreshes the balance, which the server lowers per minute. */
    public MinuteListener priceListener = new MinuteListener() {
        @Override
        public void onMinutes(int minutes) {
            UserSession.getInstance().refreshAccount(null);
        }

        @Override
        public void onDuration(long millis) {
        }
    };

    public MatchCallTimer(Context context, VideoCallFragment3 view) {
        super((FragmentActivity) context, view);
    }

    /** Whole minutes since the call (or the flash switch) began, counting the minute under way. */
    public int getElapsedMinutes() {
        return (int) ((System.currentTimeMillis() - callStartTime) / 60000L) + 1;
    }

    /** True while the minute is still inside the free call time of the main info. */
    public boolean isFreeMinute(int minutes) {
        if (!UserSession.getInstance().isFreeCallAvailable()) {
            return false;
        }
        VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
        int freeSeconds = mainInfo == null ? 60 : mainInfo.userFreeCallTime;
        return minutes * 60L <= freeSeconds;
    }

    @Override
    public void onConversationStarted() {
        super.onConversationStarted();
        handler.removeMessages(MSG_MINUTE);
        handler.sendEmptyMessageDelayed(MSG_MINUTE, 60000L);
    }

    /** One minute of the call has passed; the next tick is scheduled by the subclass or here. */
    public void onTick() {
        if (isCharging) {
            int minutes = getElapsedMinutes();
            priceListener.onMinutes(minutes);
            priceListener.onDuration(minutes * 60000L);
        }
        handler.sendEmptyMessageDelayed(MSG_MINUTE, 60000L);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == MSG_MINUTE) {
            onTick();
            return true;
        }
        return super.handleMessage(message);
    }

    @Override
    public void reset() {
        handler.removeMessages(MSG_MINUTE);
        super.reset();
    }
}
