package remoteconfig;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.utility.DensityUtils;

import actions.ErrorConsumer;
import configsource.ConfigTask;
import configtask.TaskCallback;
import functions.Consumer;
import functions.RxFunction;
import mainthread.MainScheduler;
import observable.RxSource;
import operators.CachedSource;
import schedulers.IoScheduler;
import strings.StringResources;

import java.util.UUID;

/**
 * Config source downloaded from the cdn_config_url resource and parsed by ConfigActionFunction
 * kind 0.
 */
public final class S3ConfigFetcher extends ConfigTask {

    @Override
    public final void fetch(final TaskCallback callback) {
        String TAG = DensityUtils.tag;
        StringResources.init();
        String url = StringResources.getString(R.string.cdn_config_url);

        String dummyUUID = UUID.randomUUID().toString();
        RxSource source = ApiProvider.downloadFile(url, dummyUUID);
        RxFunction parser = new ConfigActionFunction(this, 0);

        RxSource fetchedSource = new CachedSource<>(source, parser);
        // Download and parsing run on the IO scheduler, and results are delivered on the main
        // thread.
        RxSource fetched = fetchedSource.subscribeOn(IoScheduler.IO);

        RxSource delivered = fetched.observeOn(MainScheduler.get());

        // Success goes through TaskResultHandler. Errors go to the CallbackDispatcher built with
        // kind 13.
        Consumer onSuccess = new TaskResultHandler(callback);
        Consumer onError = new com.priretec.chat.module.chat.content.user.CallbackDispatcher(callback, 13);

        // The subscription is not kept, so this fetch cannot be cancelled from here.
        delivered.subscribe(onSuccess, onError, ErrorConsumer.DEFAULT);
    }

    @Override
    public final String getSourceName() {
        return "S3";
    }
}
