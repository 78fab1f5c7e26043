package listing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Model of a list screen: load() fetches the items, and state carries each result to the screen
 * from any thread.
 */
public abstract class ListViewModel extends ViewModel {
    public final State state = new State();

    public abstract void load();

    public static final class State extends MutableLiveData<ListState> {
        public void post(ListState value) {
            postValue(value);
        }
    }
}
