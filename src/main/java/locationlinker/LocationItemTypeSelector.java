/*
 * Sends every location message to the LocationItem binder, whatever its position or sender.
 */
package locationlinker;

import app.chat.state.LocationMessage;
import com.drakeet.multitype.JavaClassLinker;
import location.LocationItem;

public final class LocationItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        // The cast throws ClassCastException if data is not a LocationMessage.
        final LocationMessage message = (LocationMessage) data;
        // One binder for every item of this class.
        return LocationItem.class;
    }
}
