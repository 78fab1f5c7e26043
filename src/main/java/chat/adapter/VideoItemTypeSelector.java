/*
 * Chooses SentShortVideoItem for a CounterMessage whose type is SentShortVideo and
 * ReceivedShortVideoItem for any other type; ChatMessageAdapter registers it for CounterMessage
 * rows.
 */
package chat.adapter;

import app.chat.state.CounterMessage;
import event.CallEventType;
import com.drakeet.multitype.JavaClassLinker;
import shortvideo.ReceivedShortVideoItem;
import shortvideo.SentShortVideoItem;

public final class VideoItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final CounterMessage state = (CounterMessage) data;
        return state.type == CallEventType.SentShortVideo
                ? SentShortVideoItem.class : ReceivedShortVideoItem.class;
    }
}
