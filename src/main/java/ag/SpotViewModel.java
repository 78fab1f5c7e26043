package ag;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;

import app.anchor.language.LanguageHolder;
import spotdata.SpotResult;
import tab.TabState;

/**
 * The spot region picker's tabs: one per configured language ("code|name" entries of
 * mi_language_config), the one the spot page lists anchors of marked selected.
 */
public class SpotViewModel extends ViewModel {
    public final MutableLiveData<SpotResult> selectedTabData = new MutableLiveData<>();

    /** Builds the tabs again from the current selection. */
    public void refresh() {
        LanguageHolder holder = LanguageHolder.getInstance();
        List<TabState> spots = new ArrayList<>();
        for (String entry : MiApp.instance.getResources().getStringArray(R.array.mi_language_config)) {
            String[] parts = entry.split("\\|");
            TabState state = new TabState();
            state.tabInfo = new VCProto.TabInfo();
            state.tabInfo.key = parts[0];
            state.tabInfo.title = parts[1];
            state.selected = TextUtils.equals(parts[0], holder.selectedKey);
            spots.add(state);
        }
        SpotResult result = new SpotResult();
        result.key = holder.selectedKey;
        result.spots = spots;
        selectedTabData.setValue(result);
    }
}
