/*
 * Shows the users who liked the current user as a recycler grid with span count 2, plus a shared
 * empty-state view. initData must run first: it inflates the recycler into the base container,
 * wires the empty view and starts the first like-list request. Each time the page becomes visible,
 * the loaded cards' online statuses are fetched again, at most once per 10 seconds, through
 * SwitchFunction kind 0. Like-list requests live in a composite that is disposed in onDestroy,
 * while the single status request is tracked on its own and disposed with the view.
 */
package likeme;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import androidx.collection.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.facebook.v_2;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.ui.widgets.EmptyView;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.utility.DensityUtils;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import base.BaseFragment;

import adapter.ViewHolderFactory;

import app.bootstrap.CallbackDispatcher2;

import app.dispatch2.SwitchCallback;

import app.dispatch.CallbackDispatcher;

import app.ime.TaskDispatcher;

import app.analytics.EventReporter;

import app.databinding.CustomRecyclerBinding;
import bindings.FragmentContainerBinding;

import com.priretec.chat.module.api.ApiTaskDispatcher;

import onlinestatus.OnlineStatusHolder;



import rxutil.RxUtils;




import session.UserSession;


import prefs.PreferenceStore;

public class LikeMeFragment extends BaseFragment<FragmentContainerBinding> {
    /**
     * Shadows BaseFragment's binding: this field holds the inflated recycler layout, while
     * super.binding is the container it is inflated into.
     */
    public CustomRecyclerBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public EmptyView emptyView;
    /**
     * Start time of the last status refresh in epoch milliseconds; the initial 0 lets the first
     * visible check pass the 10-second gap.
     */
    public long lastRefreshTime = 0L;
    public static final int PAGE_TYPE = 0;
    /**
     * Only the latest status refresh is kept here, so a new refresh can cancel one still running.
     */
    public Disposable requestDisposable;
    public String userJid = "";

    class RetryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            LikeMeFragment parentFragment = LikeMeFragment.this;
            // Refreshes only while both bindings exist, so a retry tap after the views are gone
            // does nothing.
            if (!(parentFragment.binding == null || LikeMeFragment.super.binding == null)) {
                parentFragment.binding.recycler.onRefresh();
            }
        }
    }

    public final void loadLikeList() {
        // Requests 20 likes on the io scheduler and delivers them on the main thread; the second
        // consumer receives errors and the completion action does nothing.
        Disposable subscribe = ApiProvider.requestLikeList(this.userJid, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskDispatcher(this, 13), new CallbackDispatcher(this, 16), Functions.EMPTY_ACTION);
        // Kept in the composite so onDestroy cancels a request still in flight.
        this.disposables.add(subscribe);
    }

    @Override
    public final void initData() {
        // Inflated into the container of the base binding and attached to it, so the base binding
        // must already exist.
        this.binding = (CustomRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493492, (ViewGroup) ((FragmentContainerBinding) super.binding).container, true);
        this.binding.recycler.init(new CallbackDispatcher2(this, 18), new com.priretec.chat.module.chat.content.user.CallbackDispatcher(this, 17), new ViewHolderFactory[]{new CardFactory()});
        this.binding.recycler.setSpanCount(2);
        this.binding.recycler.getEmptyView().setBackgroundColor(MiApp.instance.getResources().getColor(2131100595));
        // The recycler's empty view hosts the EmptyView, so it must be a ViewGroup or this cast
        // fails.
        ViewGroup viewGroup = (ViewGroup) this.binding.recycler.getEmptyView();
        this.emptyView = new EmptyView(getContext());
        viewGroup.addView(this.emptyView);
        this.emptyView.setListener(new RetryClickListener());
        // The page begins in the empty-data state with no retry button until updateEmptyState
        // chooses another state.
        this.binding.recycler.setEmptyImage(0);
        this.emptyView.showEmptyData();
        this.emptyView.hideRetry();
        loadLikeList();
        // Reports the page show with the signed-in user's jid added to the base parameters.
        ArrayMap builder = EventReporter.buildBaseParams();
        builder.put("user_jid", UserSession.getCurrentJid());
        EventReporter.sendEvent("event_like_me_page_show", builder);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels every like-list request added by loadLikeList.
        this.disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The status refresh is held outside the composite, so it is cancelled here along with the
        // view.
        if (this.requestDisposable != null && !this.requestDisposable.isDisposed()) {
            RxUtils.dispose(this.requestDisposable);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            // Math.abs keeps the gap positive if the clock moved back. Example: last refresh at
            // 100000 ms and now 105000 gives 5 s and skips; now 112000 gives 12 s and refreshes.
            if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - this.lastRefreshTime)) >= 10) {
                refreshCards();
            }
            // The badge flag is cleared on every change to visible, even when the refresh is
            // skipped.
            PreferenceStore.getInstance().putBoolean("show_friend_page_badge", false);
        }
    }

    public final void refreshCards() {
        // Does nothing until the adapter holds items, so an empty list neither refreshes nor moves
        // lastRefreshTime.
        if (this.binding != null && this.binding.recycler.getAdapter() != null && this.binding.recycler.getAdapter().items != null) {
            if (!this.binding.recycler.getAdapter().items.isEmpty()) {
                if (!(this.requestDisposable == null || this.requestDisposable.isDisposed())) {
                    RxUtils.dispose(this.requestDisposable);
                }
                // Set before the request starts, so the 10-second gap counts from the attempt, not
                // from its result.
                this.lastRefreshTime = System.currentTimeMillis();
                List arrayList = new ArrayList();
                // Only items implementing OnlineStatusHolder are sent; other adapter items are
                // skipped.
                for (Object obj : this.binding.recycler.getAdapter().items) {
                    if (obj instanceof OnlineStatusHolder) {
                        arrayList.add((OnlineStatusHolder) obj);
                    }
                }
                // SwitchFunction kind 0 turns the holder list into a status lookup bound to this
                // fragment's lifecycle; its results go to SwitchCallback kind 11.
                this.requestDisposable = Observable.just(arrayList).map(new ApiTaskDispatcher(2)).flatMap(new SwitchFunction(this, 0)).subscribe(new SwitchCallback(this, 11), new v_2(23), Functions.EMPTY_ACTION);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131493191;
    }

    public final void updateEmptyState(int state) {
        // Acts only while the context is a valid activity and both bindings exist.
        if (UIHelper.isValidActivity(getContext()) && super.binding != null && this.binding != null) {
            if (this.emptyView != null) {
                // With no network the no-network state is shown whatever state was passed.
                if (DensityUtils.isNetworkAvailable(getContext())) {
                    // Any state other than 1 shows load failure with retry; state 1 shows empty
                    // data only when the adapter has no items, and leaves the empty view alone
                    // otherwise.
                    if (state != 1) {
                        this.emptyView.showLoadFail();
                        this.emptyView.showRetry();
                        this.binding.recycler.getEmptyView().setVisibility(0);
                    } else if (this.binding.recycler.getAdapter() != null) {
                        if (this.binding.recycler.getAdapter().items == null || this.binding.recycler.getAdapter().items.isEmpty()) {
                            this.emptyView.showEmptyData();
                            this.emptyView.hideRetry();
                            this.binding.recycler.getEmptyView().setVisibility(0);
                        }
                    }
                } else {
                    this.emptyView.showNoNetWork();
                    this.emptyView.hideRetry();
                    this.binding.recycler.getEmptyView().setVisibility(0);
                }
            }
        }
    }
}
