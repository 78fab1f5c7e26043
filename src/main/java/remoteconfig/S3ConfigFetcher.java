/*
 * Downloads the encrypted config from the URL in the cdn_config_url resource, parses it with
 * ConfigActionFunction kind 0 on an IO thread, and delivers the ConfigResult on the main thread.
 * Success reaches the callback's onSuccess through TaskResultHandler. A download or parse error
 * goes to a CallbackDispatcher built with the callback and 13.
 */
package remoteconfig;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.utility.DensityUtils;

import configsource.ConfigTask;
import configtask.TaskCallback;
import strings.StringResources;

import java.util.UUID;

public final class S3ConfigFetcher extends ConfigTask {

    @Override
    public final void fetch(final TaskCallback callback) {
        String TAG = DensityUtils.TAG;
        StringResources.init();
        String url = StringResources.getString(R.string.cdn_config_url);

        // A fresh random UUID string is passed as the second argument on every fetch.
        String dummyUUID = UUID.randomUUID().toString();
        Observable source = ApiProvider.downloadFile(url, dummyUUID);
        Function parser = new ConfigActionFunction(this, 0);

        Observable fetchedSource = source.map(parser);
        Observable fetched = fetchedSource.subscribeOn(Schedulers.io());

        Observable delivered = fetched.observeOn(AndroidSchedulers.mainThread());

        Consumer onSuccess = new TaskResultHandler(callback);
        Consumer onError = new com.priretec.chat.module.chat.content.user.CallbackDispatcher(callback, 13);

        // The returned Disposable is not kept, so the request runs until it finishes or fails.
        delivered.subscribe(onSuccess, onError, Functions.EMPTY_ACTION);
    }

    @Override
    public final String getSourceName() {
        return "S3";
    }
}
