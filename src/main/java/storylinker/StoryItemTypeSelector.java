package storylinker;

import app.chat.state.StoryMessage;
import com.drakeet.multitype.JavaClassLinker;
import attachment.StoryItem;

public final class StoryItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final StoryMessage message = (StoryMessage) data;
        // One binder for every item of this class.
        return StoryItem.class;
    }
}
