// Stands in for Crashlytics' ImmutableList under the name the app's merged lambda class uses (the
// served firebase-crashlytics builds it only inside its report parser): a list that cannot be
// changed after it is made.
package report;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ListenerCallback<E> extends AbstractList<E> {
    private final List<E> items;

    public ListenerCallback(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
