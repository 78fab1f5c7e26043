/*
 * Packs eight unrelated RxJava map steps into one Function. The constructor stores a kind and an
 * input object, and apply casts that input and the stream value to whatever types the chosen
 * branch expects. Kind 0 turns a downloaded S3 body into a ConfigResult and 1 adds friend-request
 * messages to a chat thread. Kind 2 records a -3 recommend status in preferences, 3 builds a
 * notification, 4 maps an error to a failed match-count response, 5 fetches online statuses and 6
 * updates the word-filter file. Any other kind copies bundled gift assets.
 */
package remoteconfig;

import androidx.collection.ArrayMap;
import io.reactivex.functions.Function;
import android.text.TextUtils;

import androidx.appcompat.app.z_2;
import androidx.appcompat.widget.x0_2;

import app.analytics.EventReporter;
import app.io.FileUtils;
import assets.GiftEntry;
import chat.dispatch.FriendRecommendLoader;
import chat.manager.ChatManager;
import chat.manager.Notifier;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;
import com.google.gson.Gson;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.protocol.ProtoUtils;
import com.priretec.chat.module.api.protocol.nano.BackUp;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.friends.FriendRequestHelper;
import com.priretec.chat.module.home.MatchFlowManager;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;
import com.priretec.chat.module.notify.NotificationHelper;
import com.priretec.chat.module.notify.UserNotifyCallback;
import com.priretec.chat.utility.HashUtils;
import com.priretec.chat.utility.SessionHelper;
import configmodel.ConfigResult;
import events.ConversationEvent;
import fileutil.FileChecker;
import gifts.GiftCatalog;
import androidx.collection.SimpleArrayMap;
import media.download.MediaDownloader;
import okhttp3.ResponseBody;
import onlinestatus.OnlineStatusFetcher;
import prefs.PreferenceStore;
import recommend.RecommendDialogState;
import session.UserSession;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigActionFunction implements Function {

    /**
     * Chooses the branch in apply; any value outside 0 to 6 runs the gift-asset branch.
     */
    public final int kind;

    /**
     * Its required type depends on kind, and a mismatch fails with ClassCastException when apply
     * runs.
     */
    public final Object input;

    public ConfigActionFunction(Object object, int kind) {
        this.kind = kind;
        this.input = object;
    }

    // Runs one of several unrelated transforms, selected by kind.
    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                S3ConfigFetcher fetcher = (S3ConfigFetcher) this.input;
                ResponseBody s3Response = (ResponseBody) object;
                BackUp.RemoteConfig remoteConfig = null;
                ConfigResult s3Config = null;
                try {
                    // Any decrypt or parse failure is rethrown, so the stream fails with its
                    // cause.
                    remoteConfig = BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(s3Response.bytes(), 8.976251685E6));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                if (remoteConfig != null) {
                    ArrayMap<String, String> domainMap = new ArrayMap<>();
                    ArrayMap<String, Integer> portMap = new ArrayMap<>();
                    BackUp.XmppMap[] xmppList = remoteConfig.xmppDomain;
                    if (xmppList != null) {
                        for (BackUp.XmppMap domain : xmppList) {
                            // For duplicate oldDomain entries the later one wins, since put
                            // overwrites.
                            domainMap.put(domain.oldDomain, domain.newDomain);
                            final int originPort = domain.port;
                            // Ports of 0 or less are left out of portMap, so a domain with port 0
                            // keeps only its new name.
                            if (originPort > 0) {
                                portMap.put(domain.oldDomain, originPort);
                            }
                        }
                    }

                    // The result is marked non-fallback and tagged with source "S3".
                    s3Config = new ConfigResult(remoteConfig.ccUrl, remoteConfig.biUrl, domainMap, portMap, false, "S3");
                }

                return s3Config;
            }
            case 1: {
                String friendId = (String) this.input;
                co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread) object;
                // A null thread is passed through unchanged.
                if (thread != null) {
                    Iterator<User> it = thread.getUsers().iterator();
                    User user;
                    // Picks the first participant whose entity ID differs from the current user's
                    // JID. If there are no participants, or every one is the current user, user
                    // stays null and nothing is added.
                    while (true) {
                        if (it.hasNext()) {
                            user = it.next();
                            if (!TextUtils.equals(user.getEntityID(), UserSession.getCurrentJid())) {
                                break;
                            }
                        } else {
                            user = null;
                            break;
                        }
                    }

                    if (user != null) {
                        // Builds a local, already-read message of type 401 and category 100 with
                        // the friend-request text, the other user as sender and a fresh random
                        // entity ID.
                        Message addFriendMessage = new Message();
                        DaoCore.createEntity(addFriendMessage);
                        addFriendMessage.setSender(user);
                        addFriendMessage.setStatus(2);
                        String txt = MiApp.instance.getResources().getString(R.string.send_the_friend_request, user.getName());
                        addFriendMessage.setTextString(txt);
                        addFriendMessage.setDelivered(0);
                        long date = System.currentTimeMillis();
                        addFriendMessage.setDate(date);
                        String uuid = UUID.randomUUID().toString();
                        addFriendMessage.setEntityID(uuid);
                        addFriendMessage.setType(401);
                        addFriendMessage.setIsRead(Boolean.TRUE);
                        addFriendMessage.setValueForKey("acceptFriend", "text-action");
                        addFriendMessage.setValueForKey(user.getName(), "name");
                        addFriendMessage.setCategoryID(100);
                        thread.addMessage(addFriendMessage);
                        // Each message is added to the thread before its messageAdded event is
                        // published, and one threadUpdated event follows both.
                        ConversationEvent fromThread = ConversationEvent.messageAdded(addFriendMessage.getThread(), addFriendMessage);
                        z_2.y().source().onNext(fromThread);
                        Message acceptMessage = FriendRequestHelper.createAcceptMessage(user);
                        thread.addMessage(acceptMessage);
                        ConversationEvent fromThread1 = ConversationEvent.messageAdded(acceptMessage.getThread(), acceptMessage);
                        z_2.y().source().onNext(fromThread1);
                        z_2.y().source().onNext(ConversationEvent.threadUpdated(thread));
                        NotificationHelper instance = NotificationHelper.getInstance();
                        // Requests the friend's profile by friendId, the constructor input, with a
                        // UserNotifyCallback bound to the notification helper.
                        ApiHelper.requestUser(null, friendId, new UserNotifyCallback(instance, friendId));
                    }
                }

                return thread;
            }
            case 2: {
                FriendRecommendLoader receiver = (FriendRecommendLoader) this.input;
                VCProto.RecommendFriendListResponse resp = (VCProto.RecommendFriendListResponse) object;
                // Only status -3 is acted on: the stored recommend info is parsed, its status set
                // to -3 and written back. Any failure in reading, parsing or writing is swallowed.
                if (resp.status == -3) {
                    try {
                        String currentJsonInfo = PreferenceStore.getInstance().getString("friend_recommend_info");
                        RecommendDialogState dialogState = new Gson().fromJson(currentJsonInfo, RecommendDialogState.class);
                        dialogState.status = -3;
                        String newJsonInfo = new Gson().toJson(dialogState);
                        PreferenceStore instance2 = PreferenceStore.getInstance();
                        instance2.putString("friend_recommend_info", newJsonInfo);
                    } catch (Exception e) {
                    }
                }
                // The response is returned as is, whether or not the stored info was updated.
                return resp;
            }
            case 3: {
                ConversationEvent event = (ConversationEvent) this.input;
                co.chatsdk.core.dao.Thread thread1 = (co.chatsdk.core.dao.Thread) object;
                Notifier notifier = ChatManager.getInstance().getNotifier();
                String text = event.message.getTextString();
                // The text comes from the constructor's event, while the thread is the stream
                // value; the last argument is passed as 0.
                return Notifier.createNotification(thread1, text, 0);
            }
            case 4: {
                MatchFlowManager receiver2 = (MatchFlowManager) this.input;
                Throwable throwable = (Throwable) object;

                // Logs the failure with the throwable's message, then turns the error into a fresh
                // response value with status -1.
                String message = throwable.getMessage();
                EventReporter.logRequestFreeMatchServerResult("failed", message);
                VCProto.GetMatchCountResponse getFreeMatchCountResponse = new VCProto.GetMatchCountResponse();
                getFreeMatchCountResponse.status = -1;

                return getFreeMatchCountResponse;
            }
            case 5: {
                MessageVideoHistoryFragment receiver3 = (MessageVideoHistoryFragment) this.input;
                // Looks up online status for the given user ids for as long as the fragment lives.
                List userIds = (List) object;
                int defaultIndex = MessageVideoHistoryFragment.DEFAULT_INDEX;
                return OnlineStatusFetcher.getOnlineStatuses(receiver3.bindToLifecycle(), userIds);
            }
            case 6: {
                VCProto.SensitiveInfo response = (VCProto.SensitiveInfo) this.input;
                String url = (String) object;
                AtomicBoolean atomicBoolean = SessionHelper.busy;
                // compareAndSet lets only one update run at a time. If another is in progress,
                // this call skips the work and returns "" straight away.
                if (atomicBoolean.compareAndSet(false, true)) {
                    if (response != null) {
                        PreferenceStore instance = PreferenceStore.getInstance();
                        int version = instance.getInt("wordfilter_version", 0);
                        int remoteVersion = response.versionCode;
                        // Downloads only when the remote version is newer. For example, stored 3
                        // and remote 5 fetches version 5, while an equal or older version does
                        // nothing.
                        if (remoteVersion > version) {
                            String filterDir = SessionHelper.getWordFilterDir();
                            File storePath = new File(filterDir);
                            if (!storePath.exists()) {
                                storePath.mkdirs();
                            }

                            // The incoming url is replaced by the local path for the new version,
                            // and any file already at that path is deleted before the download.
                            url = SessionHelper.getWordFilterPath(remoteVersion);
                            File oldFile = new File(url);
                            SessionHelper.deleteFile(oldFile);
                            try {
                                ChatManager manager = ChatManager.getInstance();
                                MediaDownloader helper = manager.getChatHelper();
                                String downloadUrl = response.downloadUrl;
                                MediaDownloader.downloadFile(downloadUrl, url);

                                String md5;
                                md5 = HashUtils.md5(url);
                                // Preferences change only when the file's MD5 matches the
                                // checksum, ignoring case; then the previous version's file is
                                // removed and the info saved. On a mismatch the stored version
                                // stays lower, so a later call downloads again.
                                if (md5 != null && md5.equalsIgnoreCase(response.checkSum)) {
                                    PreferenceStore instance2 = PreferenceStore.getInstance();
                                    instance2.putInt(remoteVersion, "wordfilter_version");
                                    PreferenceStore instance3 = PreferenceStore.getInstance();
                                    instance3.putString("wordfilter_path", url);
                                    PreferenceStore instance4 = PreferenceStore.getInstance();
                                    instance4.putString("wordfilter_md5", md5);

                                    String path = SessionHelper.getWordFilterPath(version);
                                    File oldFile2 = new File(path);
                                    SessionHelper.deleteFile(oldFile2);

                                    SessionHelper.saveWordFilterInfo(response);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    atomicBoolean.set(false);
                }
                return "";
            }
            default: {
                // Here the input is the prop list and the stream value is the array of bundled
                // gift file names.
                List propList = (List) this.input;
                String[] iconList = (String[]) object;
                ArrayMap<String, VCProto.VPBProp> giftProps = GiftCatalog.props;
                SimpleArrayMap<String, GiftEntry> entries = new ArrayMap<>();

                // Maps each bundled gift file name to an entry whose asset URI is built from this
                // directory and the name.
                String assetDir = "file:///android_asset/prefabs_gift" + File.separator;
                for (String name : iconList) {
                    GiftEntry entry = new GiftEntry(name);
                    entry.assetUri = x0_2.c(assetDir, name);
                    entries.put(name, entry);
                }

                // A prop's icon or animation is copied from the bundled assets only when its URL
                // exactly matches a bundled name and the resolved target path is non-empty and not
                // yet present. For example, iconUrl "a.webp" copies prefabs_gift/a.webp unless the
                // target already exists.
                for (Object next : propList) {
                    VCProto.VPBProp prop = (VCProto.VPBProp) next;
                    if (entries.containsKey(prop.iconUrl)) {
                        String iconPath = GiftCatalog.resolvePath(prop.iconUrl);
                        if (!TextUtils.isEmpty(iconPath) && !FileChecker.exists(iconPath)) {
                            FileUtils.copyAssetFile("prefabs_gift" + File.separator + prop.iconUrl, iconPath);
                        }
                    }

                    if (entries.containsKey(prop.animateUrl)) {
                        String animatePath = GiftCatalog.resolvePath(prop.animateUrl);
                        if (!TextUtils.isEmpty(animatePath) && !FileChecker.exists(animatePath)) {
                            FileUtils.copyAssetFile("prefabs_gift" + File.separator + prop.animateUrl, animatePath);
                        }
                    }
                }

                // Always returns TRUE, whether or not anything was copied.
                return Boolean.TRUE;
            }
        }
    }
}
