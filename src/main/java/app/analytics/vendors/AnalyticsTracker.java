/*
 * Feeds app events and user properties to the ThinkingData SDK. The constructor's init call
 * configures the SDK, loads the cached property snapshot and reports device details. It also
 * subscribes to preference, account and login changes, so user properties follow them. Every
 * property passes through putProperty, which compares it with the cached superProperties snapshot.
 * Only when a value changed does it route the value by the whitelist and blacklist into super,
 * user_set or user_setOnce batches, which flushProperties then sends before persisting the
 * snapshot. Events go through trackEventWithParams, which drops any that the BiEventsControl
 * settings reject and posts the rest to the main thread.
 */
package app.analytics.vendors;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.z_2;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.LocaleSetter;

import app.analytics.AdvertisingTask;
import app.bootstrap.CallbackDispatcher2;
import app.dispatch.CallbackDispatcher;
import app.ime.TaskDispatcher;

import io.reactivex.subjects.PublishSubject;
import strings.StringResources;
import events.ConversationEvent;
import events.EventTypeFilter;
import events.LoginEventType;
import app.config.RemoteConfigManager;
import session.UserSession;
import rxutil.RxUtils;
import configmodel.ConfigResult;
import prefs.PreferenceStore;

import java.net.MalformedURLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 泛型分析跟踪器
 *
 * ThinkingData 管理子类
 */
public final class AnalyticsTracker extends AdvertisingTask implements PreferenceStore.ConfigChangeListener {
    /**
     * ThinkingData SDK
     */
    public ThinkingAnalyticsSDK thinkingSdk;

    /**
     * 白名单列表
     */
    public final ArrayList<String> whitelist = new ArrayList<>();

    /**
     * 黑名单列表
     */
    public final ArrayList<String> blacklist = new ArrayList<>();

    /**
     * 静态实例 Singleton
     */
    @SuppressLint("StaticFieldLeak")
    public volatile static AnalyticsTracker instance;

    /**
     * Application 单例（应用级）
     * @param context Application
     * @return AnalyticsTracker 跟踪器（单例）
     */
    public static AnalyticsTracker getInstance(MiApp context) {
        // Double-checked locking on the volatile field: only the first caller constructs the
        // tracker, and the context passed by later callers is ignored.
        if(instance == null) {
            synchronized (AnalyticsTracker.class) {
                if(instance == null) {
                    instance = new AnalyticsTracker(context);
                }
            }
        }
        return instance;
    }

    /**
     * 超级属性
     */
    public JSONObject superProperties;

    /**
     * 构造函数
     * @param context Application
     */
    public AnalyticsTracker(MiApp context) {
        super(context.getApplicationContext());
        // Assigned before init because init hands eventsControl to the handler for the BI events
        // request.
        eventsControl = new BiEventsControl(context);
        try {
            // If init throws, the exception is printed and the rest of init is skipped, so
            // thinkingSdk can still be null afterwards.
            init();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送 BI 事件
     *
     * 根据缓存，过滤本地 BI 事件
     *
     * @param event 事件名称
     */
    @Override
    public final void trackEvent(String event) {
        // 上报事件
        trackEventWithParams(event, new HashMap<>());
    }

    /**
     * 转换为 BI 事件
     * @param event 事件名称
     * @param map JSONObject
     */
    @Override
    public final void trackEventWithParams(String event, Map<String, Object> map) {
        // 查询控制器
        boolean allowBi = eventsControl.biEnabled && (eventsControl.biEvents == null || eventsControl.biEvents.contains(event));

        // 是否允许上传 BI
        if(allowBi) {
            // Reaching here means biEnabled is true and biEvents is either null, which lets every
            // event through, or contains this event; with biEvents {login}, a purchase event never
            // gets here.
            JSONObject properties = new JSONObject();
            // map must not be null; trackEvent passes an empty HashMap.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                try {
                    // Android's JSONObject.put throws for a null key or a non-finite number; such
                    // an entry is logged and skipped while the others are kept.
                    properties.put(entry.getKey(), entry.getValue());
                }
                catch(JSONException ex) {
                    ex.printStackTrace();
                }
            }
            // The JSON is built on the calling thread and only the SDK call is posted to the main
            // looper; thinkingSdk is checked when the post runs because init may not have assigned
            // it.
            mainHandler.post(() -> {
                if (thinkingSdk != null) {
                    thinkingSdk.track(event, properties);
                }
            });
        }
    }

    @Override
    public final void trackPurchase(double price, String currency, Map<String, Object> map) {
        Map<String, Object> props = new HashMap<>();
        // The price is sent as a string, so 4.99 becomes "4.99".
        props.put("bi_price", String.valueOf(price));
        props.put("bi_currency", currency);
        if (map != null && !map.isEmpty ()) {
            // Caller entries are added last and overwrite bi_price or bi_currency if they use
            // those keys.
            props.putAll(map);
        }
        // Purchases pass the same BI filter as other events, under the name bi_mobile_purchase.
        trackEventWithParams("bi_mobile_purchase", props);
    }

    @Override
    public final void setUserProperties(Map<String, Object> map) {
        // Callers must pass a HashMap, since any other Map implementation fails this cast; the
        // values are merged with device properties and flushed like any other change.
        updateUserProperties((HashMap<String, Object>) map);
    }

    /**
     * 存储设置属性
     * @param key 属性
     * @param value 值
     * @param superJSON 超级属性
     * @param userJSON 用户属性
     * @param userSetOnceJSON 用户设置一次属性
     */
    public final void putProperty(String key, Object value, JSONObject superJSON, JSONObject userJSON, JSONObject userSetOnceJSON) {
        // changed decides whether the value is forwarded at all: a key already in the snapshot
        // with an equal value produces nothing, so repeating a put with the same value does
        // nothing.
        boolean changed = false;

        try {
            // 加载超级属性
            if (superProperties == null) {
                // Loads the persisted snapshot on first use, so comparisons carry over across
                // restarts.
                superProperties = loadSuperProperties();
            }

            // For an existing key, the stored value is read as the new value's type; if it can't
            // be read that way, getX throws, the exception is printed and changed stays false. A
            // value of any other type, null included, leaves changed false and the snapshot
            // untouched.
            if (superProperties.length() > 0 && superProperties.has(key)) {
                // 属性存在
                if (value instanceof Boolean) {
                    changed = superProperties.getBoolean(key) != (Boolean) value;
                    if (changed) {
                        superProperties.put(key, (boolean) value);
                    }
                }
                else if (value instanceof Integer) {
                    // Example: a stored 13 and a new 13 give changed false, so version_code is not
                    // forwarded again once the snapshot holds it.
                    changed = superProperties.getInt(key) != (Integer) value;
                    if (changed) {
                        superProperties.put(key, (int) value);
                    }
                }
                else if (value instanceof Long) {
                    changed = superProperties.getLong(key) != (Long) value;
                    if (changed) {
                        superProperties.put(key, (long) value);
                    }
                }
                else if (value instanceof Double) {
                    changed = superProperties.getDouble(key) != (Double) value;
                    if (changed) {
                        superProperties.put(key, (double) value);
                    }
                }
                else if (value instanceof String) {
                    // Strings are compared by content, not by identity.
                    changed = !TextUtils.equals(superProperties.getString(key), value.toString());
                    if (changed) {
                        superProperties.put(key, value.toString());
                    }
                }
            }
            else {
                // 属性不存在
                superProperties.put(key, value);
                // A new key counts as changed; if put throws first, for example for NaN, changed
                // stays false.
                changed = true;
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }

        // 属性变更
        if (changed) {
            try {
                // Routing: a key in neither list goes only to userJSON; a whitelisted key goes to
                // userJSON and superJSON; a blacklisted key goes only to userSetOnceJSON, plus
                // superJSON if it is also whitelisted.
                if (!blacklist.contains(key)) {
                    userJSON.put(key, value);
                }
                if (whitelist.contains(key)) {
                    superJSON.put(key, value);
                }
                if (blacklist.contains(key)) {
                    userSetOnceJSON.put(key, value);
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds device facts shared by every property update, then the caller's attrs. The parameters
     * run set-once, user, super, the reverse of putProperty's super, user, set-once order.
     */
    public final void collectDeviceProperties(HashMap<String, Object> attrs, JSONObject userSetOnce, JSONObject userSet, JSONObject super_) {
        // 采集Google Play 是否安装
        PackageInfo googlePlayPackage = null;
        try {
            // The package lookup throws when Google Play is absent, which leaves null, so the
            // property is the string "true" or "false".
            googlePlayPackage = context.getPackageManager ().getPackageInfo("com.android.vending", 0);
        } catch (Exception ignore) {
        }
        putProperty("has_google_play", String.valueOf(googlePlayPackage != null), super_, userSet, userSetOnce);

        // 上传权限
        JSONObject permissions = new JSONObject();
        // Each permission is a boolean. LOCATION is true only when both coarse and fine location
        // are granted, and STORAGE only when both read and write are granted.
        try {
            // CAMERA
            permissions.put("CAMERA", DensityUtils.hasPermission(context, "android.permission.CAMERA"));

            // LOCATION
            permissions.put("LOCATION", DensityUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION") && DensityUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION"));

            // RECORD_AUDIO
            permissions.put("RECORD", DensityUtils.hasPermission(context, "android.permission.RECORD_AUDIO"));

            // STORAGE
            permissions.put("STORAGE", DensityUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") && DensityUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE"));

            // BLUETOOTH_CONNECT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // BLUETOOTH_CONNECT exists only from API 31, so the key is left out on older
                // devices.
                permissions.put("BLUETOOTH", DensityUtils.hasPermission(context, "android.permission.BLUETOOTH_CONNECT"));
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // The permissions are sent as a single JSON string, so a change to any one permission
        // makes the whole string differ and be resent.
        putProperty("permissions", permissions.toString(), super_, userSet, userSetOnce);
        putProperty("Language", LocaleSetter.getInstance().getLocale().getLanguage(), super_, userSet, userSetOnce);

        // attrs may be null, as it is from trackDeviceInfo; its entries are put after the device
        // facts, so a caller key equal to one of them is compared against the value just stored.
        if (attrs != null && attrs.size() > 0) {
            for (Map.Entry<String, Object> entry : attrs.entrySet()) {
                //需要上传的值
                putProperty(entry.getKey(), entry.getValue(), super_, userSet, userSetOnce);
            }
        }
    }


    private static final String lastPropertyJSON = "lastPropertyJSON";

    /**
     * Synchronized lazy load: reads the snapshot saved by flushProperties, starting empty when
     * nothing is stored or the text is not valid JSON; later calls return the same object.
     */
    public final synchronized JSONObject loadSuperProperties() {
        try {
            if (superProperties == null) {
                String value = PreferenceStore.getInstance().getString(lastPropertyJSON, null);
                if (!TextUtils.isEmpty(value)) {
                    superProperties = new JSONObject(value);
                } else {
                    superProperties = new JSONObject();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            superProperties = new JSONObject();
        }
        return superProperties;
    }

    private final static String last_client_active_time = "last_record_active_time";

    /**
     * 8 hours, which is 28,800,000 ms, must pass between activity creations before another active
     * event is sent.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public final long sessionTimeout = TimeUnit.HOURS.toMillis(8);

    /**
     * Epoch millis of the last reported activity; 0 until init reads back the stored value.
     */
    public long lastActiveTime = 0L;

    /**
     * Handler on the main looper; trackEventWithParams posts every SDK track call through it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper ());

    /**
     * Subscription of the cached property load; init disposes it before starting a new one.
     */
    public Disposable propertyLoadTask = null;

    public final BiEventsControl eventsControl;

    @SuppressWarnings("SpellCheckingInspection")
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            long currentTime = System.currentTimeMillis();
            if (currentTime > 0) {
                // Math.abs also triggers when the clock has moved back by more than the timeout.
                // Example: last report at 09:00, activity created at 18:00, 9 h > 8 h, so the
                // event is sent; at 16:00 it would not be.
                if (Math.abs(currentTime - lastActiveTime) > sessionTimeout) {
                    trackEvent("user_active_activity");
                    // Stores the new time so the window carries over across restarts; init reads
                    // it back.
                    lastActiveTime = System.currentTimeMillis();
                    PreferenceStore.getInstance().putLong(lastActiveTime, last_client_active_time);
                }
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) { }

        @Override
        public final void onActivityResumed(Activity activity) { }

        @Override
        public final void onActivityPaused(Activity activity) { }

        @Override
        public final void onActivityStopped(Activity activity) { }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle state) { }

        @Override
        public final void onActivityDestroyed(Activity activity) { }
    };


    public final void init() throws MalformedURLException {
        // Fills the lists that putProperty uses to route keys.
        Collections.addAll(whitelist, z_2.m);
        Collections.addAll(blacklist, z_2.n);

        // 加载 BI 配置（BiEventsControl）
        Observable<VCProto.EventsControlResponse> requestBIEventsRespond = ApiProvider.requestBIEvents ();

        // The BI control request runs and is observed on an I/O thread. Its response goes to a
        // TaskDispatcher holding eventsControl, and errors are ignored, which leaves the settings
        // loaded from preferences in place.
        requestBIEventsRespond = requestBIEventsRespond.subscribeOn (Schedulers.io())
                .observeOn (Schedulers.io());

        TaskDispatcher dispatcher = new TaskDispatcher (eventsControl, 20);

        Consumer<Throwable> onError = throwable -> { };

        Action onComplete = Functions.EMPTY_ACTION;

        requestBIEventsRespond.subscribe (dispatcher, onError, onComplete);

        // StringResources must be initialised before the SDK key is read from it.
        StringResources.init ();
        final String thinkingKey = StringResources.getString (2131887138);

        final String configUrl;

        final ConfigResult configData = RemoteConfigManager.getInstance ().config;

        if ( configData != null)
        {
            // The server URL comes from the remote config when one is loaded; otherwise null is
            // passed to TDConfig.
            configUrl = configData.biUrl;
        }
        else
        {
            configUrl = null;
        }

        final Context c = context;

        final TDConfig config = TDConfig.getInstance(c, thinkingKey, configUrl);

        // Event times are reported in UTC.
        config.setDefaultTimeZone(TimeZone.getTimeZone("UTC"));

        thinkingSdk = ThinkingAnalyticsSDK.sharedInstance(config);

        thinkingSdk.setNetworkType(ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_DEFAULT);

        // The user is identified by the value from getAndroidId.
        String adid = DensityUtils.getAndroidId(c);

        thinkingSdk.identify(adid);

        // The snapshot must be loaded before trackDeviceInfo, so device facts that have not
        // changed since earlier launches are not reported again.
        superProperties = loadSuperProperties();

        trackDeviceInfo();

        // From here on, profile_gender and profile_country_code changes arrive in
        // onConfigurationChange, and account changes arrive in ConfigChangeListener.
        PreferenceStore.getInstance().addListener(this);

        final UserSession userSession = UserSession.getInstance();

        final ConfigChangeListener configChangeListener = new ConfigChangeListener(this);

        userSession.addAccountListener(configChangeListener);

        PublishSubject<ConversationEvent> eventSource = z_2.y().source();

        // Only FirstLogin and Logout events pass. They are subscribed on an I/O scheduler and
        // observed on the main thread by CallbackDispatcher2, with errors going to
        // ApiTaskDispatcher.
        LoginEventType[] loginEventTypes = {LoginEventType.FirstLogin, LoginEventType.Logout};

        EventTypeFilter eventTypeFilter = new EventTypeFilter(loginEventTypes);

        Observable mappedSource1 = eventSource.filter(eventTypeFilter);

        Scheduler ioScheduler = Schedulers.io();

        Observable eventSource1 = mappedSource1.subscribeOn ( ioScheduler);

        Scheduler mainScheduler = AndroidSchedulers.mainThread();

        Observable eventSource2 = eventSource1.observeOn (mainScheduler);

        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2 (this, 29);

        ApiTaskDispatcher task2 = new ApiTaskDispatcher (28);

        Action action = Functions.EMPTY_ACTION;

        eventSource2.subscribe (callbackDispatcher2, task2, action);

        // The constructor gave AdvertisingTask the application context, and this cast relies on
        // that context being the Application.
        Application app = (Application) c;

        Application.ActivityLifecycleCallbacks lifecycleCallbacks = this.lifecycleCallbacks;

        app.registerActivityLifecycleCallbacks (lifecycleCallbacks);

        // 记录用户活跃
        PreferenceStore preferenceStore = PreferenceStore.getInstance ();
        // The callbacks are registered before lastActiveTime is read back. A missing value gives
        // 0, so the next created activity then sends the active event.
        lastActiveTime = preferenceStore.getLong (last_client_active_time, 0L);

        // 属性加载任务
        if ( propertyLoadTask != null)
        {
            // Disposing any earlier load keeps only one property load subscription alive.
            final Disposable loadTask = propertyLoadTask;
            RxUtils.dispose (loadTask );
        }

        TaskDispatcher propertyLoader = new TaskDispatcher (this, 21);

        // The load runs on an I/O thread and its result is handled on the main thread by
        // CallbackDispatcher; errors are dropped.
        Observable cachedSource = Observable.create(propertyLoader).subscribeOn (ioScheduler).observeOn (AndroidSchedulers.mainThread());

        CallbackDispatcher loadedCallback = new CallbackDispatcher (this, 27);
        Consumer<Throwable> loadErrorCallback = throwable -> { };
        Action action2 = Functions.EMPTY_ACTION;

        propertyLoadTask = cachedSource.subscribe (loadedCallback, loadErrorCallback, action2);
    }

    public final void trackDeviceInfo() {
        // Three batches that putProperty fills and flushProperties sends together at the end.
        JSONObject userSetOnceJSON = new JSONObject();
        JSONObject userSetJSON = new JSONObject();
        JSONObject superJSON = new JSONObject();

        final String adid = PreferenceStore.getInstance().getString("android_adid");
        // adid is reported only once a non-empty android_adid has been stored.
        if (!TextUtils.isEmpty(adid) ) {
            putProperty("adid", adid, superJSON, userSetJSON, userSetOnceJSON);
        }

        putProperty("device_brand", Build.BRAND, superJSON, userSetJSON, userSetOnceJSON);

        putProperty("platform", "Android", superJSON, userSetJSON, userSetOnceJSON);

        putProperty("channel", "B1", superJSON, userSetJSON, userSetOnceJSON);

        putProperty("version_name", "1.0.6099", superJSON, userSetJSON, userSetOnceJSON);

        putProperty("version_code", 13, superJSON, userSetJSON, userSetOnceJSON);

        putProperty("first_channel", "B1", superJSON, userSetJSON, userSetOnceJSON);

        // 设置设备ID
        final String deviceId = thinkingSdk.getDeviceId ();
        final String deviceIdValue;

        // An empty SDK device ID is reported as the literal string "null".
        if ( TextUtils.isEmpty(deviceId) )
        {
            deviceIdValue = "null";
        }
        else
        {
            deviceIdValue = deviceId;
        }

        putProperty("device_id", deviceIdValue, superJSON, userSetJSON, userSetOnceJSON);

        final Context context2 = context;

        // 设置Android ID
        String androidId = DensityUtils.getAndroidId(context2);
        putProperty("android_id", androidId, superJSON, userSetJSON, userSetOnceJSON);

        String userDimen = DensityUtils.getUserDimen(context2);
        putProperty("user_dimen", userDimen, superJSON, userSetJSON, userSetOnceJSON);

        // first_use_time is the current UTC day, formatted yyyy-MM-dd, on every call, so
        // putProperty reports it changed whenever the day differs from the snapshot.
        long firstInstallTime = System.currentTimeMillis();

        DateFormat df = null;
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        try {
            // If setting UTC throws, GMT is used instead; both have a zero offset.
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            df.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        String firstTimeDay = df.format(new Date(firstInstallTime));
        putProperty("first_use_time", firstTimeDay, superJSON, userSetJSON, userSetOnceJSON);

        String installer = null;
        try {
            // 采集首次安装市场
            installer = context2.getPackageManager ().getInstallerPackageName(context2.getPackageName ());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getInstallerPackageName returns null when no installer is recorded, as for sideloaded
        // apps; that becomes an empty string.
        if (TextUtils.isEmpty(installer)) {
            installer = "";
        }

        putProperty("first_installer", installer, superJSON, userSetJSON, userSetOnceJSON);

        // The same installer value is reported under first_installer, first_branch and installer.
        putProperty("first_branch", installer, superJSON, userSetJSON, userSetOnceJSON);

        putProperty("device_api_level", Build.VERSION.SDK_INT, superJSON, userSetJSON, userSetOnceJSON);

        putProperty("installer", installer, superJSON, userSetJSON, userSetOnceJSON);

        putProperty("branch", "", superJSON, userSetJSON, userSetOnceJSON);

        putProperty("flavor", "miki", superJSON, userSetJSON, userSetOnceJSON);

        // Passes null attrs, so only the shared device facts are added before flushing.
        collectDeviceProperties(null, userSetOnceJSON, userSetJSON, superJSON);

        flushProperties(userSetOnceJSON, userSetJSON, superJSON);

        // 刷新 Profile （账户信息）
        if (!TextUtils.isEmpty(UserSession.getAccessToken())) {
            // The profile is refreshed only when an access token is stored.
            UserSession.getInstance().requestMainInfo(null);
        }
    }

    public final void flushProperties(JSONObject userSetOnceJSON, JSONObject userSetJSON, JSONObject superJSON) {
        // Each batch is sent only when non-empty: set-once values first, then plain user values,
        // then super properties, which the SDK attaches to later events.
        if (userSetOnceJSON.length()>0) {
            if( userSetOnceJSON.length ()>0)
            {
                thinkingSdk.user_setOnce(userSetOnceJSON);
            }
        }

        if (userSetJSON.length()>0) {
            if ( userSetJSON.length ()>0)
            {
                thinkingSdk.user_set(userSetJSON);
            }
        }

        if (superJSON.length()>0) {
            if ( superJSON.length ()>0)
            {
                thinkingSdk.setSuperProperties(superJSON);
            }
        }

        // Persists the whole snapshot, not just this batch, so the next launch compares against
        // every value sent so far; an empty snapshot is not written.
        if ((superProperties != null) && (superProperties.length() > 0)) {
            PreferenceStore.getInstance().putString(lastPropertyJSON, superProperties.toString());
        }

        // Automatic APP_INSTALL tracking is enabled on every flush.
        ArrayList<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        thinkingSdk.enableAutoTrack(eventTypeList);
    }

    public final void updateUserProperties(HashMap<String, Object> attrs) {
        // Each call starts with fresh batches, so only values that differ from the snapshot,
        // whether from attrs or from device facts, are sent.
        JSONObject userSetOnceJSON = new JSONObject();
        JSONObject userSetJSON = new JSONObject();
        JSONObject superJSON = new JSONObject();
        collectDeviceProperties(attrs, userSetOnceJSON, userSetJSON, superJSON);
        flushProperties(userSetOnceJSON, userSetJSON, superJSON);
    }

    // BI -> Profile Config
    @Override
    public void onConfigurationChange (PreferenceStore.ChangeEvent<?> changeEvent)
    {
        // Only one key is handled per event: when both profile_gender and profile_country_code
        // changed, only gender is forwarded. Values are read back from PreferenceStore, not taken
        // from the event.
        if (changeEvent.has("profile_gender"))
        {
            final String gender = PreferenceStore.getInstance().getString("profile_gender");
            final HashMap map = new HashMap<String, Object>(1);
            map.put("gender", gender);
            updateUserProperties(map);
        }
        else
        {
            final PreferenceStore.ChangeEvent<?> changeEvent2 = changeEvent;
            if (changeEvent2.has ("profile_country_code" ) ) {
                final String region = PreferenceStore.getInstance().getString("profile_country_code");
                final HashMap region2 = new HashMap<String, Object>(1);
                // The country code is reported as current_country.
                region2.put("current_country", region);
                updateUserProperties(region2);
            }
        }
    }
}
