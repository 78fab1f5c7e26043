package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The gifts row of a user's detail page: holds the gifts the user received or sent and is hidden
 * while there are none.
 */
public class DetailGiftsView extends LinearLayout {
    public final List<Object> gifts = new ArrayList<>();

    public DetailGiftsView(Context context) {
        super(context);
    }

    public DetailGiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the received gifts; the list shown. */
    public static List<Object> bindGifts(DetailGiftsView view, VCProto.ReceivedGift[] received) {
        return view.setGifts(received == null ? new ArrayList<>() : Arrays.asList((Object[]) received));
    }

    /** Shows the sent gifts; the list shown. */
    public static List<Object> mapSentGifts(DetailGiftsView view, VCProto.SentGift[] sent) {
        return view.setGifts(sent == null ? new ArrayList<>() : Arrays.asList((Object[]) sent));
    }

    /** The gifts of a list that can be shown: null entries dropped. */
    public static List<Object> convertGifts(List<?> source) {
        List<Object> result = new ArrayList<>();
        if (source != null) {
            for (Object gift : source) {
                if (gift != null) {
                    result.add(gift);
                }
            }
        }
        return result;
    }

    private List<Object> setGifts(List<?> source) {
        gifts.clear();
        gifts.addAll(convertGifts(source));
        setVisibility(gifts.isEmpty() ? GONE : VISIBLE);
        return gifts;
    }
}
