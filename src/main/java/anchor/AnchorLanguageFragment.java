/*
 * Shows an anchor's languages: onCreateView inflates the page, nests a loading layout in its
 * container, starts an endlessly repeating progress animation and asks the backend for the
 * languages of the jid argument. hideLoading stops the animation and hides the progress view once
 * the request ends, and onDestroyView disposes the request and cancels the animation before
 * dropping the binding.
 */
package anchor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.b_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.match.fachat.AnimatorUpdateDispatcher;

import anchor.binding.AnchorLanguageBinding;
import app.bootstrap.CallbackDispatcher2;
import io.reactivex.disposables.Disposable;
import rxutil.RxUtils;

/**
 * The languages an anchor (argument "jid") serves in, at most three, under a loading view with a
 * progress animation while they are asked for. The page's own binding (parentBinding) holds the
 * container the loading view lies in.
 */
public class AnchorLanguageFragment extends Fragment {
    public Context context;
    public AnchorLanguageBinding binding;
    public AnchorLanguageBinding parentBinding;
    public ViewDataBinding loadingBinding;
    public ValueAnimator progressAnimator;
    public Disposable request;

    /**
     * The jid goes into the arguments so it survives the fragment being recreated; onCreateView
     * reads it back from there.
     */
    public static AnchorLanguageFragment newInstance(String jid) {
        AnchorLanguageFragment fragment = new AnchorLanguageFragment();
        Bundle args = new Bundle();
        args.putString("jid", jid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_anchor_language, container, false);
        binding = new AnchorLanguageBinding(root, null);
        parentBinding = binding;
        // Passing true attaches the loading layout to the page's container straight away, with no
        // separate addView.
        loadingBinding = DataBindingUtil.inflate(inflater, R.layout.loading_layout, binding.container, true);
        // Runs from 0 to 1 each second and repeats without end; only hideLoading or onDestroyView
        // stop it.
        progressAnimator = ValueAnimator.ofFloat(0F, 1F);
        progressAnimator.setDuration(1000L);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 2));
        progressAnimator.start();
        // With no arguments the jid is null and is still passed to the request.
        String jid = getArguments() == null ? null : getArguments().getString("jid");
        // Whether the answer comes or fails, the loading view goes once the request ends.
        request = RxUtils.subscribe(ApiProvider.requestAnchorLanguages(jid), new CallbackDispatcher2(this, 22),
                error -> hideLoading(), this::hideLoading);
        return root;
    }

    /**
     * The null checks let this run before onCreateView or after onDestroyView without a crash; the
     * posted task runs later on the view's message queue, after the progress view is hidden.
     */
    public void hideLoading() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (binding != null) {
            binding.progressAnimation.setVisibility(View.GONE);
            binding.getRoot().post(new b_2(this, 16));
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing first keeps the request's callbacks from reaching the gone view, and the
        // infinite animator has to be cancelled here or it keeps running.
        RxUtils.dispose(request);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        binding = null;
        super.onDestroyView();
    }
}
