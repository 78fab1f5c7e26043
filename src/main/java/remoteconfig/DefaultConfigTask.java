/*
 * Builds a configuration from the bundled cc_url and bi_url strings and reports it synchronously
 * through onSuccess; there is no failure path.
 */
package remoteconfig;

import androidx.collection.ArrayMap;
import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;

import configmodel.ConfigResult;
import configsource.ConfigTask;
import configtask.TaskCallback;
import strings.StringResources;

import java.util.ArrayList;

public final class DefaultConfigTask extends ConfigTask {

    public DefaultConfigTask(ArrayList arrayList) {
        super(arrayList, 1);
    }

    @Override
    public void fetch(TaskCallback callback) {
        final String biUrl;
        final String ccUrl;
        String TAG = DensityUtils.TAG;
        // init is called before each getString lookup.
        StringResources.init();
        biUrl = StringResources.getString(R.string.bi_url);

        StringResources.init();
        ccUrl = StringResources.getString(R.string.cc_url);

        ArrayMap emptyMap = new ArrayMap<>();
        ArrayMap emptyMap2 = new ArrayMap<>();
        // The domain and port maps are empty, so no domain is remapped. The result carries true in
        // the slot RemoteConfigParser fills from its fallback flag and is tagged "default".
        callback.onSuccess(new ConfigResult(ccUrl, biUrl, emptyMap, emptyMap2, true, "default"));
    }

    @Override
    public String getSourceName() {
        return "default";
    }

    public DefaultConfigTask() {}
}
