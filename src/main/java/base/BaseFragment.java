/*
 * Each lifecycle callback pushes its FragmentEvent into lifecycleSubject, which bindToLifecycle
 * turns into a transformer that ends a stream at the event matching the one it was bound in.
 * Visibility reaches subclasses through one hook, onVisibilityChanged, fed by the pager hint, hide
 * and show, and resume. Rx work can also be collected in a lazily made CompositeDisposable,
 * disposed in onDestroy along with the registered callbacks.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiCallback;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's fragments: inflates getLayoutId() into binding, then calls initViews() and
 * initData(). Requests made through bindToLifecycle() end when the fragment is destroyed.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Null until onCreateView runs; it is not cleared when the view is destroyed.
     */
    public B binding;
    /**
     * A BehaviorSubject replays the latest event, so a stream bound after resume still learns the
     * current state.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /** Callbacks of this fragment's requests, held until the fragment is destroyed. */
    public final List<ApiCallback> apiCallbacks = new ArrayList<>();
    /**
     * Null until getCompositeDisposable is first called.
     */
    public CompositeDisposable compositeDisposable;

    public abstract int getLayoutId();

    /** Builds the views once the layout is inflated. */
    public void initViews() {
    }

    /** Loads the fragment's data after initViews. */
    public void initData() {
    }

    /** Called when the fragment becomes visible to the user or stops being visible. */
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The fragment manager attaches the returned root itself, hence attachToParent false.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emitted before initViews and initData so streams bound there end at DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initViews();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint set before resume is not reported here; onResume reports it once the fragment is
        // resumed.
        if (isResumed()) {
            onVisibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden means not visible, so the flag is inverted.
        onVisibilityChanged(!hidden);
    }

    public void registerCallback(ApiCallback callback) {
        // Null and an already held callback are ignored, so each is held once.
        if (callback != null && !apiCallbacks.contains(callback)) {
            apiCallbacks.add(callback);
        }
    }

    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public CompositeDisposable getCompositeDisposable() {
        // A disposed CompositeDisposable disposes anything added to it, so after onDestroy a fresh
        // one is made.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    public void showLoading() {
        if (getActivity() instanceof MiVideoChatActivity) {
            ((MiVideoChatActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof MiVideoChatActivity) {
            ((MiVideoChatActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Both must allow it: a fragment with a true hint but hidden gets no call.
        if (getUserVisibleHint() && !isHidden()) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void onPause() {
        // PAUSE, STOP, DESTROY_VIEW and DESTROY are emitted before super, so bound streams end
        // before the fragment tears down.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        apiCallbacks.clear();
        super.onDestroy();
    }

    /** Leaves the page: pops it off its manager's back stack, or closes the activity it fills. */
    public void goBack() {
        if (getActivity() == null) {
            return;
        }
        // With an entry on the back stack only that entry is popped; with none the whole activity
        // finishes.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }
}
