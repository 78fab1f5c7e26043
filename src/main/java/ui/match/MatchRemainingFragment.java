package ui.match;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventReporter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * State of the FaceU card screen: the anchors of the latest load and the cards left.
 */
public class MatchRemainingFragment extends ViewModel {
    /**
     * Anchors asked for per load.
     */
    public static final int ANCHOR_PAGE_SIZE = 10;

    /**
     * The hosting fragment's disposables; requests made for the screen end with them.
     */
    public CompositeDisposable compositeDisposable;
    public final MutableLiveData<VCProto.MatchAnchorListResponse> matchResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> remainingData = new MutableLiveData<>();
    /**
     * Set while an anchor load is on its way, so a second request is not sent meanwhile.
     */
    public boolean loading;

    /**
     * Cards left as the server last reported them; 0 before any report.
     */
    public int getRemainingCount() {
        Integer remaining = remainingData.getValue();
        return remaining == null ? 0 : remaining;
    }

    public void requestAnchors(CompositeDisposable disposable) {
        compositeDisposable = disposable;
        if (loading) {
            return;
        }
        loading = true;
        ApiProvider.requestFaceAnchors(null, ANCHOR_PAGE_SIZE, "", new AnchorListCallback(this, System.currentTimeMillis()));
    }

    /**
     * Result of one anchor load. The load time is reported either way.
     */
    public static final class AnchorListCallback implements ApiCallback<VCProto.MatchAnchorListResponse> {
        public final MatchRemainingFragment this$0;
        public final long startTime;

        public AnchorListCallback(MatchRemainingFragment model, long startTime) {
            this.this$0 = model;
            this.startTime = startTime;
        }

        @Override
        public void onSuccess(VCProto.MatchAnchorListResponse result) {
            EventReporter.logOncamCardDataResult("", true, System.currentTimeMillis() - startTime);
            this$0.matchResult.postValue(result);
            this$0.loading = false;
        }

        @Override
        public void onFail(String error) {
            EventReporter.logOncamCardDataResult(error, false, System.currentTimeMillis() - startTime);
            // Observers get null, which the screen shows as an empty round.
            this$0.matchResult.postValue(null);
            this$0.loading = false;
        }
    }
}
