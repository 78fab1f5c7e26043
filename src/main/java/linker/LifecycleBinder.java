package linker;

import app.chat.state.FileMessage;
import com.drakeet.multitype.JavaClassLinker;
import attachment.FileItem;

public final class LifecycleBinder implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final FileMessage message = (FileMessage) data;
        // One binder for every item of this class.
        return FileItem.class;
    }
}
