package app.anchor.spot;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/**
 * The spot page's state, shared by the activity's spot screens: the last grab result (null
 * when the request failed) and the refresh the region picker asks for when it closes.
 */
public class SpotCardViewModel extends ViewModel {
    public final MutableLiveData<VCProto.AnchorListGrabResponse> anchorListState = new MutableLiveData<>();
    /** true when the picker changed the region, so the page requests at once. */
    public final MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
}
