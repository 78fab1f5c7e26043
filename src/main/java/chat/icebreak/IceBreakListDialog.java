/*
 * Bottom sheet that lists the stored quick replies and sends a delete request for a tapped one.
 * onCreateView fills a MultiTypeAdapter from the store read at construction, with IceBreakAdapter
 * rows reporting clicks back to onItemClick. Delete subscriptions collect in disposables, which
 * dismiss disposes. show falls back to a state-loss commit when the normal show throws.
 */
package chat.icebreak;

import androidx.fragment.app.FragmentTransaction;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.e0_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.drakeet.multitype.MultiTypeAdapter;
import app.bootstrap.CallbackDispatcher;
import app.databinding.ClickableListBinding;
import app.dispatch2.TaggedAction;

import com.facebook.c0_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.ui.widgets.DividerDecoration;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.ui.widgets.LoadingDialog;
import com.priretec.chat.utility.DensityUtils;


import java.util.ArrayList;

public class IceBreakListDialog extends BottomSheetDialogFragment implements View.OnClickListener, ItemClickListener {
    public static final int INITIAL_STATE = 0;
    public LoadingDialog loadingDialog;
    public ClickableListBinding binding;
    /**
     * Read once at construction; loadQuickReplies gives an empty store when nothing is saved or
     * the JSON cannot be parsed.
     */
    public final QuickReplyStore quickReplies = IceBreakManager.loadQuickReplies();
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(new ArrayList());
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Here disposal comes after the parent dismiss and the field stays set. An
     * IllegalStateException from dismiss is swallowed, and RxJava disposes at once anything added
     * later to a disposed bag.
     */
    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalStateException unused) {
        }
        CompositeDisposable disposableBag = this.disposables;
        if (disposableBag != null) {
            disposableBag.dispose();
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.binding == null) {
            return;
        }
        if (view.getId() == R.id.closeButton) {
            dismiss();
        }
    }

    /**
     * IceBreakAdapter must be registered for IceBreakItem before items are set, because
     * MultiTypeAdapter looks up a delegate by item class. The items are copies of the store's
     * list, so changes to the adapter list leave quickReplies.replies unchanged.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ClickableListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.clickable_list, viewGroup, false);
        this.binding.setClickListener(this);
        MultiTypeAdapter anchorAdapter = this.adapter;
        anchorAdapter.register(IceBreakItem.class, new IceBreakAdapter(this));
        this.binding.recyclerView.setAdapter(anchorAdapter);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final DividerDecoration dividerDecoration = new DividerDecoration(getContext().getResources().getDrawable(R.drawable.ico_more_forward), true, false);
        dividerDecoration.size = DensityUtils.dpToPx(38);
        this.binding.recyclerView.addItemDecoration(dividerDecoration);
        QuickReplyStore quickReplyStore = this.quickReplies;
        anchorAdapter.setItems(new ArrayList(quickReplyStore.replies));
        // Holds the list from the first setItems; this list, and not the one set again on the
        // lines below, goes to the task posted at the end.
        ArrayList arrayList2 = (ArrayList) anchorAdapter.getItems();
        new ItemTouchHelper(new IceBreakTouchCallback(this));
        anchorAdapter.setItems(new ArrayList(quickReplyStore.replies));
        anchorAdapter.notifyDataSetChanged();
        // View.post runs the task on a later main-thread pass, after onCreateView has returned the
        // root.
        this.binding.getRoot().post(new c0_2(9, this, arrayList2));
        return this.binding.getRoot();
    }

    /**
     * Objects that are not IceBreakItem are ignored. The loading dialog is made once and reused.
     * The delete request for the item's iceBreakId runs on the io scheduler; its result reaches
     * the TaggedAction built with this dialog and the item on the main thread, and errors go to
     * the CallbackDispatcher.
     */
    @Override // com.priretec.chat.ui.widgets.ItemClickListener
    public final void onItemClick(Object obj) {
        if (!(obj instanceof IceBreakItem)) {
            return;
        }
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(getActivity());
        }
        this.loadingDialog.showLoading(false);
        CompositeDisposable disposableBag = this.disposables;
        TaggedAction taggedAction = new TaggedAction(3, this, obj);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 12);
        Observable requestDeleteIceBreak = ApiProvider.requestDeleteIceBreak(((IceBreakItem) obj).iceBreakId);
        requestDeleteIceBreak.getClass();
        disposableBag.add(requestDeleteIceBreak.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(taggedAction, callbackDispatcher, Functions.EMPTY_ACTION));
    }

    /**
     * When show throws IllegalStateException and the fragment is not added yet, it is added
     * through a transaction from fragmentManager that is committed with commitAllowingStateLoss.
     * If it is already added, the exception is simply dropped.
     */
    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        try {
            super.show(fragmentManager, str);
        } catch (IllegalStateException unused) {
            if (!isAdded()) {
                FragmentTransaction transaction = e0_2.b(fragmentManager, fragmentManager);
                transaction.add(this, str);
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
