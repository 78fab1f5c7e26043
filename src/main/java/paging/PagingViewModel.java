package paging;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/** Holds the items loaded so far and posts each page to the list that observes it. */
public class PagingViewModel extends ViewModel {
    public final List items = new ArrayList();
    public final MutableLiveData<PageResult> pageLiveData = new MutableLiveData<>();
}
