package optionlinker;

import app.chat.state.OptionMessage;
import com.drakeet.multitype.JavaClassLinker;
import count.OptionItem;

public final class OptionItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final OptionMessage message = (OptionMessage) data;
        // One binder for every item of this class.
        return OptionItem.class;
    }
}
