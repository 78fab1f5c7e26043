package chat.adapter;

import app.chat.state.CounterMessage;
import event.CallEventType;
import recycler.ItemTypeSelector;
import shortvideo.ReceivedShortVideoItem;
import shortvideo.SentShortVideoItem;

public final class VideoItemTypeSelector implements ItemTypeSelector {
    @Override
    public Class<?> getItemClass(final Object data) {
        final CounterMessage state = (CounterMessage) data;
        // Any type other than SentShortVideo renders as received; data must be a CounterMessage or
        // the cast throws.
        return state.type == CallEventType.SentShortVideo
                ? SentShortVideoItem.class : ReceivedShortVideoItem.class;
    }
}
