// Stand-in for the app's backend server (control centre, API server, config CDN, BI sink and log
// and file upload), which cannot be had here. It runs in-process on this machine's loopback, keeps
// its own state in memory (accounts, profiles, coins and orders, friends and blocks, match and call
// records, reports, uploaded files) and speaks the app's protocol: protobuf-nano bodies encoded with
// ProtoUtils under the same keys as the app's converters.
package backend;

import com.google.protobuf.nano.MessageNano;
import com.priretec.chat.module.api.protocol.ProtoUtils;
import com.priretec.chat.module.api.protocol.nano.BackUp;
import com.priretec.chat.module.api.protocol.nano.ControlCenter;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import co.chatsdk.core.dao.Message;
import co.chatsdk.xmpp.XMPPManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Body keys: the API server's (ApiRepository) and the control centre's (CCRepository). */
    public static final double API_KEY = 8.976251685E06;
    public static final double CC_KEY = 5.6481325225E06;
    public static final String DOMAIN = "backend";
    /** Account roles as the app reads them (UserSession): 1 anchor, 2 user, 3 visitor. */
    public static final int ROLE_ANCHOR = 1;
    public static final int ROLE_USER = 2;
    public static final int ROLE_VISITOR = 3;
    /** Review state of a nickname or avatar sent for review (get_manual_personal_info_v2). */
    public static final int REVIEWING = 2;
    static final int NEW_USER_REWARD = 100;
    static final int DAILY_FREE_MATCHES = 3;

    private static final Map<String, Class<? extends MessageNano>> RESPONSES = new HashMap<>();

    static {
        RESPONSES.put("account_info", VCProto.AccountServiceResponse.class);
        RESPONSES.put("anchor_list_grab", VCProto.AnchorListGrabResponse.class);
        RESPONSES.put("anchor_list_hot", VCProto.AnchorListHotResponse.class);
        RESPONSES.put("anchor_list_new", VCProto.AnchorListNewResponse.class);
        RESPONSES.put("apply_delete_account", VCProto.ApplyDeleteAccountResponse.class);
        RESPONSES.put("attribution_info", VCProto.AttributionResponse.class);
        RESPONSES.put("check_work_info", VCProto.CheckWorkInfoResponse.class);
        RESPONSES.put("collect_webrtc_log", VCProto.WebrtcLogCollectionResponse.class);
        RESPONSES.put("confirm", VCProto.PaymentVerifyResponse.class);
        RESPONSES.put("confirm_work", VCProto.ConfirmWorkResponse.class);
        RESPONSES.put("copywriting_delete", VCProto.DeleteIceBreakInfoResponse.class);
        RESPONSES.put("copywriting_query", VCProto.QueryIceBreakInfoResponse.class);
        RESPONSES.put("copywriting_review", VCProto.AddIceBreakInfoResponse.class);
        RESPONSES.put("create_order", VCProto.PaymentOrderResponse.class);
        RESPONSES.put("deduction_invite", VCProto.DeductionResponse.class);
        RESPONSES.put("draw_activity", VCProto.DrawActivityResponse.class);
        RESPONSES.put("evaluate", VeegoProto.EvaluateResponse.class);
        RESPONSES.put("evaluate_like_list", VeegoProto.EvaluateLikeListResponse.class);
        RESPONSES.put("evaluate_like_num", VeegoProto.EvaluateLikeNumResponse.class);
        RESPONSES.put("free_call_info_v2", VCProto.FreeUserInfoV2Response.class);
        RESPONSES.put("free_match_receive", VCProto.GetMatchCountResponse.class);
        RESPONSES.put("friend_apply_v2", VeegoProto.FriendRequestResponse.class);
        RESPONSES.put("friend_auto_add_friend", VeegoProto.AddFriendResponse.class);
        RESPONSES.put("friend_dismiss", VeegoProto.UnFriendResponse.class);
        RESPONSES.put("friend_handler", VeegoProto.HandleFriendResponse.class);
        RESPONSES.put("friend_jid_list", VeegoProto.GetFriendsJidListResponse.class);
        RESPONSES.put("friend_list", VeegoProto.GetAllFriendsListResponse.class);
        RESPONSES.put("friend_relative", VeegoProto.FriendRelativeResponse.class);
        RESPONSES.put("friend_request_list", VeegoProto.GetFriendRequestListResponse.class);
        RESPONSES.put("friends_relative", VeegoProto.GetAllFriendRelativeResponse.class);
        RESPONSES.put("get_anchor_card_info", VeegoProto.AnchorCardInfoResponse.class);
        RESPONSES.put("get_anchor_servelangs", VeegoProto.AnchorLanguagesResponse.class);
        RESPONSES.put("get_attribution", VCProto.GetAttributionResultResponse.class);
        RESPONSES.put("get_draw_prize", VCProto.DrawPrizeResponse.class);
        RESPONSES.put("get_event_control", VCProto.EventsControlResponse.class);
        RESPONSES.put("get_game_token", VCProto.GameTokenResponse.class);
        RESPONSES.put("get_goddess_list", VeegoProto.GetGoddessResponse.class);
        RESPONSES.put("get_manual_personal_info_v2", VCProto.GetManualPersonalInfoV2Response.class);
        RESPONSES.put("get_migrate_code", VCProto.GetMigrateCodeResponse.class);
        RESPONSES.put("get_recharge_prizes", VCProto.RechargePrizeResponse.class);
        RESPONSES.put("get_vcard", VCProto.VCardResponse.class);
        RESPONSES.put("iab_verify", VCProto.IABVerifyResponse.class);
        RESPONSES.put("like_query_match_remaining", VCProto.QueryMatchRemainingResponse.class);
        RESPONSES.put("livetoken", VeegoProto.LiveTokenResponse.class);
        RESPONSES.put("login", VCProto.LoginResponse.class);
        RESPONSES.put("login_type", VCProto.LoginTypeResponse.class);
        RESPONSES.put("main_info", VCProto.MainInfoResponse.class);
        RESPONSES.put("maintenance_status", VCProto.MaintananceStatusResponse.class);
        RESPONSES.put("match_anchor_list_hot", VCProto.AnchorListMatchResponse.class);
        RESPONSES.put("match_qc_videos_v2", VCProto.MatchAnchorListResponse.class);
        RESPONSES.put("match_type_check", VCProto.MatchTypeCheckResponse.class);
        RESPONSES.put("msg_auto_greet_list", VCProto.MsgAutoGreetListResponse.class);
        RESPONSES.put("multi_online_status", VCProto.GetMultiOnlineStatusResponse.class);
        RESPONSES.put("new_user_reward", VCProto.NewUserRewardResponse.class);
        RESPONSES.put("paid_friend_list", VeegoProto.GetPaidFriendsListResponse.class);
        RESPONSES.put("payment_channels_v2", VCProto.PaymentChannelsV2Response.class);
        RESPONSES.put("payment_history_token", VCProto.PaymentHistoryTokenResponse.class);
        RESPONSES.put("payment_report", VCProto.PaymentReportResponse.class);
        RESPONSES.put("phone_binding", VCProto.PhoneBindingResponse.class);
        RESPONSES.put("rank", VCProto.RankResponse.class);
        RESPONSES.put("ranking_activity", VCProto.ActivityResponse.class);
        RESPONSES.put("rating", VCProto.RatingResponse.class);
        RESPONSES.put("recommend_friend_list", VCProto.RecommendFriendListResponse.class);
        RESPONSES.put("record_profile_update", VCProto.RecordModificationTimeResponse.class);
        RESPONSES.put("reduce_card_video_remaining", VCProto.ReduceCardVideoRemainingResponse.class);
        RESPONSES.put("reward", VCProto.RewardResponse.class);
        RESPONSES.put("reward_sms_anchor", VCProto.RewardSMSAnchorResponse.class);
        RESPONSES.put("reward_sms_status", VCProto.RewardSMSStatusResponse.class);
        RESPONSES.put("reward_sms_user", VCProto.RewardSMSUserResponse.class);
        RESPONSES.put("set_friend_video_price", VeegoProto.ChangeGoddessVideoChatPriceResponse.class);
        RESPONSES.put("signout", VCProto.LogoutResponse.class);
        RESPONSES.put("story_question_text", VCProto.StoryQuestionTextResponse.class);
        RESPONSES.put("sync_sms", VCProto.SMSSyncResponse.class);
        RESPONSES.put("translate", VCProto.TranslateResponse.class);
        RESPONSES.put("unit_price", VCProto.UnitPriceResponse.class);
        RESPONSES.put("unlock_private", VCProto.UnlockPrivateResponse.class);
        RESPONSES.put("update_manual_personal_info_v2", VCProto.UpdateManualPersonalInfoV2Response.class);
        RESPONSES.put("update_vcard", VCProto.UpdateVCardResponse.class);
        RESPONSES.put("update_version", VCProto.UpdateResponse.class);
        RESPONSES.put("user_auto_greet", VCProto.UserAutoGreetResponse.class);
        RESPONSES.put("user_click_like", VCProto.UserClickLikeResponse.class);
        RESPONSES.put("user_msg_auto_greet", VCProto.MsgAutoGreetReplyResponse.class);
        RESPONSES.put("user_online_status", VeegoProto.GetOnlineStatusResponse.class);
        RESPONSES.put("usr_pwd_login", VCProto.UserPwdLoginResponse.class);
        RESPONSES.put("veegoInfo", VeegoProto.VeegoInfoResponse.class);
        RESPONSES.put("version_migrate", VCProto.MigrateResponse.class);
        RESPONSES.put("video_upload_service", VCProto.UploadVideoResponse.class);
        RESPONSES.put("vpb_deal", VCProto.VPBDealResponse.class);
        RESPONSES.put("web_jump_info", VCProto.WebJumpInfoResponse.class);
    }

    private static BackendServer running;

    private final HttpServer server;
    private final String base;

    /** Server state. Every handler reads and writes these under the server's lock. */
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<String> calls = new ArrayList<>();
    public final List<String> biEvents = new ArrayList<>();
    public final List<byte[]> uploadedLogs = new ArrayList<>();
    /** Files sent to file_upload, by the id in the URL that serves them back. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The maintenance notice (maintenance_status): 0 none, 1 coming, 2 under way; a test or an operator sets it. */
    public int maintenanceStatus;
    public String maintenanceTitle = "";
    public String maintenanceDescription = "";
    /** Seconds between the spot page's anchor list refreshes, sent in main_info. */
    int grabDataRefreshTime = 20;
    /** The campaign of the home page's main entry (ranking_activity); null while none runs. */
    public String campaignId;
    /** When (ms) the first-recharge offer of accounts that never paid ends; 0: no offer runs. */
    public long firstRechargeEndsAt;
    /** Seconds between friend recommendations (main_info's rule, shown up to 3 times); 0: none. */
    public int recommendIntervalTime;
    /** Coins a friend request from the chat costs (main_info). */
    public int requestFriendPrice;
    /** Quick replies ("ice breaks", main_info's iceBreakConfig): how many an account keeps, and adds a day. */
    public int iceBreakMessageLimit = 5;
    public int iceBreakDailyRequestLimit = 5;
    /** The chat's sticker categories (main_info): their stickers ship with the app; a priced one is bought (vpb_deal). */
    public final List<VCProto.MaterialCategory> stickerCategories = new ArrayList<>();
    /** The gifts users send in chats and calls (main_info), each for its price in coins. */
    public final List<VCProto.VPBProp> gifts = new ArrayList<>();
    /** The web page the service account shares into each user's chat (web_jump_info); null: none. */
    public VCProto.WebJumpInfo webJump;
    /** Whether clients send BI events (get_event_control). */
    public boolean biEventsEnabled = true;
    /** Whether a match shows the matched side's card to accept first (main_info's matchInfo). */
    public boolean showAcceptStep;
    /** Whether clients capture a log of each call (main_info's wLCproperty). */
    public boolean webrtcLogCollection;
    private int nextId = 10000;
    /** The web onboarding guide: it asks the app for the country, tells it that it shows, and ends on its button. */
    static final String GUIDE_PAGE = "<!DOCTYPE html><html><body><h1>Welcome</h1><p id=\"c\"></p>"
            + "<button onclick=\"ClientJs.guideFinish()\">Start</button><script>"
            + "document.getElementById('c').textContent = 'Your country: ' + ClientJs.getLocationCountry();"
            + "ClientJs.guideShow(1);</script></body></html>";
    /** The link scheme of UPI payments, sent in main_info for the client's payment-app probe. */
    public static final String UPI_SCHEMA = "upi://pay";
    /** The payment page of the card and browser channels; "?tr=" names the order. */
    public static final String PAY_PAGE = "/pay";

    /** Starts the server on 127.0.0.1:port once per process; later calls return the running one. */
    public static synchronized BackendServer start(int port) throws IOException {
        if (running == null) {
            running = new BackendServer(port);
        }
        return running;
    }

    public static synchronized BackendServer get() {
        return running;
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port;
        server.createContext("/cc/get_apis", this::controlCentre);
        server.createContext("/api/", this::api);
        server.createContext("/cdn/config", this::cdnConfig);
        server.createContext("/bi", exchange -> {
            synchronized (this) {
                biEvents.add(new String(read(exchange.getRequestBody()), "UTF-8"));
            }
            reply(exchange, 200, new byte[0]);
        });
        server.createContext("/upload/log", exchange -> {
            synchronized (this) {
                uploadedLogs.add(read(exchange.getRequestBody()));
            }
            reply(exchange, 200, "{\"status\":1}".getBytes("UTF-8"));
        });
        server.createContext("/upload/file", this::uploadFile);
        server.createContext("/files/", exchange -> {
            byte[] file;
            synchronized (this) {
                file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            }
            reply(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
        });
        server.createContext("/guide", exchange -> {
            byte[] page = GUIDE_PAGE.getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.createContext(PAY_PAGE, exchange -> {
            Order order;
            synchronized (this) {
                order = orders.get(query(exchange).getOrDefault("tr", ""));
            }
            page(exchange, order == null ? "<h1>Payment</h1><p>No such order.</p>"
                    : "<h1>Payment</h1><p>Order " + order.orderId + ": " + escape(order.sku) + "</p><p>Not paid yet.</p>");
        });
        server.createContext("/payment/history", exchange -> {
            StringBuilder list = new StringBuilder("<h1>Payment history</h1><ul>");
            synchronized (this) {
                String jid = query(exchange).getOrDefault("jid", "");
                for (Order order : orders.values()) {
                    if (order.jid.equals(jid)) {
                        // the row's help link hands the order to the app's jsInteractive.openOrderHelp
                        String details = "{\"orderId\":\"" + order.orderId + "\",\"sku\":\"" + order.sku + "\"}";
                        list.append("<li>Order ").append(order.orderId).append(": ").append(escape(order.sku))
                                .append(" <a href=\"#\" data-order=\"").append(escape(details).replace("\"", "&quot;"))
                                .append("\" onclick=\"jsInteractive.openOrderHelp('payment_history', this.dataset.order); return false;\">Help</a></li>");
                    }
                }
            }
            page(exchange, list.append("</ul>").toString());
        });
        server.start();
        stickerCategories.add(stickerCategory(1, 0));
        stickerCategories.add(stickerCategory(2, 50));
        gifts.add(gift("rose", "Rose", 10, 0xC62828));
        gifts.add(gift("crown", "Crown", 200, 0xF9A825));
        listPacksInStore();
        addAnchor("Mia", "US");
        addAnchor("Lena", "DE");
        // the service account that shares web pages into each user's chat (the app's service_account_jid)
        seedAccount("service", "Service");
        // the official account whose chat the rate suggestion page opens (the app's official_account_jid)
        seedAccount("official", "Official");
    }

    /** An account of the app's own, kept under the jid its config names (NAME@chat.local). */
    private void seedAccount(String name, String nickName) {
        Account account = newAccount("seed", name, null);
        accounts.remove(account.jid);
        account.jid = name + "@chat.local";
        account.vcard.nickName = nickName;
        accounts.put(account.jid, account);
    }

    public String getBaseUrl() {
        return base;
    }

    /** A sticker category of the id and coin price (0: free), with its tab icon served here. */
    private VCProto.MaterialCategory stickerCategory(int id, int price) {
        VCProto.MaterialCategory category = new VCProto.MaterialCategory();
        category.categoryId = id;
        category.price = price;
        category.categoryIcon = base + "/files/" + image("sticker-category-" + id + ".png", 48, 48);
        return category;
    }

    /** A gift bought with coins (obtain method 0) for its price, with its icon served here, a square of its own colour. */
    private VCProto.VPBProp gift(String id, String title, int price, int rgb) {
        VCProto.VPBProp gift = new VCProto.VPBProp();
        gift.id = id;
        gift.title = title;
        gift.gemsPrice = price;
        gift.iconUrl = base + "/files/" + image("gift-" + id + ".png", 96, 96, rgb);
        return gift;
    }

    /** The colours of the channels' icons by channel type (1 Play, 2 card, 3 UPI, 4 browser). */
    private static final int[] CHANNEL_COLOURS = {0x2E7D32, 0x1565C0, 0xEF6C00, 0x6A1B9A};

    /** A payment channel of the list, with its icon, a square of the channel's own colour. */
    private VCProto.PaymentChannel channel(int type, String name) {
        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        channel.channelType = type;
        channel.channelName = name;
        channel.icon2 = base + "/files/" + image("channel-" + type + ".png", 48, 48, CHANNEL_COLOURS[type - 1]);
        return channel;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void page(HttpExchange exchange, String body) throws IOException {
        byte[] page = ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    public synchronized Account addAnchor(String nickName, String countryCode) {
        Account anchor = newAccount("seed", nickName, null);
        anchor.role = ROLE_ANCHOR;
        // The app tells an anchor by its jid (UIHelper.isAnchor): "anchor_<id>@host".
        accounts.remove(anchor.jid);
        anchor.jid = "anchor_" + anchor.id + "@" + DOMAIN;
        accounts.put(anchor.jid, anchor);
        anchor.vcard.nickName = nickName;
        anchor.vcard.countryCode = countryCode;
        anchor.vcard.gender = 2;
        anchor.price.msgChatPrice = 1;
        anchor.price.privateChatPrice = 60;
        anchor.price.flashChatPrice = 30;
        anchor.token = UUID.randomUUID().toString();
        return anchor;
    }

    /**
     * The store's products: coin packs for the coin store (placement 1), sold through Play; each
     * with its coins, reward coins, discount and Play price (micros of US dollars).
     */
    static final Object[][] COIN_PACKS = {
            {"coins_100", 100, 0, 0F, 990_000L},
            {"coins_500", 500, 50, 0F, 4_990_000L},
            {"coins_1200", 1200, 200, 0.2F, 9_990_000L},
    };
    /** The first-recharge offer (placement 2): coins, reward coins, discount, Play price. */
    static final Object[] FIRST_RECHARGE_PACK = {"first_recharge", 300, 100, 0.5F, 990_000L};

    static VCProto.IabSku[] coinSkus() {
        VCProto.IabSku[] skus = new VCProto.IabSku[COIN_PACKS.length];
        for (int i = 0; i < COIN_PACKS.length; i++) {
            skus[i] = sku(COIN_PACKS[i], 1);
        }
        return skus;
    }

    static VCProto.IabSku sku(Object[] pack, int placement) {
        VCProto.IabSku sku = new VCProto.IabSku();
        sku.sku = (String) pack[0];
        sku.placement = placement;
        sku.counts = (Integer) pack[1];
        sku.rewardCounts = (Integer) pack[2];
        sku.discount = (Float) pack[3];
        sku.logPurchasediscount = 1F;
        return sku;
    }

    /** Lists the packs in the Play store with their prices, as the app's developer does in its console. */
    static void listPacksInStore() {
        for (Object[] pack : COIN_PACKS) {
            com.android.billingclient.api.BillingClient.addProduct((String) pack[0], "inapp", (Long) pack[4], "USD");
        }
        com.android.billingclient.api.BillingClient.addProduct((String) FIRST_RECHARGE_PACK[0], "inapp",
                (Long) FIRST_RECHARGE_PACK[4], "USD");
    }

    public synchronized Account findAccount(String jid) {
        return accounts.get(jid);
    }

    // ---- transport

    private void controlCentre(HttpExchange exchange) throws IOException {
        try {
            ControlCenter.GetApisRequest request = ControlCenter.GetApisRequest.parseFrom(
                    ProtoUtils.decryptAndUnzip(read(exchange.getRequestBody()), CC_KEY));
            ControlCenter.GetApisResponse response = new ControlCenter.GetApisResponse();
            response.status = request.clientInfo == null ? 0 : 1;
            response.apis = new HashMap<>();
            for (String name : RESPONSES.keySet()) {
                response.apis.put(name, base + "/api/" + name);
            }
            response.apis.put("update_goddess_status", base + "/api/update_goddess_status");
            response.apis.put("log_file_upload", base + "/upload/log");
            response.apis.put("file_upload", base + "/upload/file");
            response.apis.put("game_lobby", base.replace("http", "ws") + "/game/lobby");
            response.apis.put("game_apis", "{\"lobby\":\"" + base.replace("http", "ws") + "/game/lobby\"}");
            reply(exchange, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(response), CC_KEY));
        } catch (IOException e) {
            reply(exchange, 400, new byte[0]);
        }
    }

    private void cdnConfig(HttpExchange exchange) throws IOException {
        BackUp.RemoteConfig config = new BackUp.RemoteConfig();
        config.ccUrl = base + "/cc/get_apis";
        config.biUrl = base + "/bi";
        reply(exchange, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(config), API_KEY));
    }

    private void api(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        VCProto.ApiRequest request;
        try {
            request = VCProto.ApiRequest.parseFrom(ProtoUtils.decryptAndUnzip(read(exchange.getRequestBody()), API_KEY));
        } catch (IOException e) {
            reply(exchange, 400, new byte[0]);
            return;
        }
        MessageNano response;
        synchronized (this) {
            Account caller = request.userInfo == null ? null : accounts.get(request.userInfo.jid);
            if (caller != null && (caller.token == null || !caller.token.equals(request.userInfo.vcToken))) {
                caller = null;
            }
            calls.add(name);
            settleCallMinutes();
            if (caller != null) {
                caller.records.add(name + " " + request.params);
            }
            try {
                response = handle(name, request, request.params == null ? new HashMap<>() : request.params, caller);
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        }
        if (response == null) {
            reply(exchange, 404, new byte[0]);
        } else {
            reply(exchange, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(response), API_KEY));
        }
    }

    /** Keeps the multipart part "file" and answers with the URL that serves it back. */
    private void uploadFile(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(read(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        String boundary = type == null || !type.contains("boundary=") ? null : "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : boundary == null ? new String[0] : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"file\"") && part.endsWith("\r\n")) {
                String id;
                synchronized (this) {
                    id = Integer.toString(nextId++);
                    files.put(id, part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
                reply(exchange, 200, ("{\"url\":\"" + base + "/files/" + id + "\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        reply(exchange, 400, new byte[0]);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- API handlers

    private MessageNano handle(String name, VCProto.ApiRequest request, Map<String, String> params, Account caller)
            throws ReflectiveOperationException {
        Class<? extends MessageNano> type = RESPONSES.get(name);
        if ("update_goddess_status".equals(name)) {
            if (caller != null) {
                caller.online = !"0".equals(params.get("status"));
            }
            return new VCProto.UpdateResponse();
        }
        if (type == null) {
            return null;
        }
        MessageNano response = type.getDeclaredConstructor().newInstance();
        int status = 1;
        switch (name) {
            case "login_type": {
                VCProto.LoginTypeResponse r = (VCProto.LoginTypeResponse) response;
                r.enableFacebook = true;
                r.enableGoogle = true;
                break;
            }
            case "login": {
                String channel = params.getOrDefault("loginChannel", "visitor");
                String openId = params.getOrDefault("openId", "");
                Account account = null;
                for (Account a : accounts.values()) {
                    if (!openId.isEmpty() && openId.equals(a.openId) && channel.equals(a.loginChannel)) {
                        account = a;
                    }
                }
                if (account == null && params.containsKey("jid") && accounts.containsKey(params.get("jid"))
                        && openId.isEmpty()) {
                    account = accounts.get(params.get("jid"));
                }
                if (account == null) {
                    account = newAccount(channel, openId.isEmpty() ? null : openId, params.get("loginToken"));
                }
                ((VCProto.LoginResponse) response).userInfo = signIn(account);
                break;
            }
            case "usr_pwd_login": {
                Account account = null;
                for (Account a : accounts.values()) {
                    if (a.id.equals(params.get("userId")) && a.password.equals(params.get("password"))) {
                        account = a;
                    }
                }
                if (account == null) {
                    status = 2;
                } else {
                    ((VCProto.UserPwdLoginResponse) response).userInfo = signIn(account);
                }
                break;
            }
            case "get_migrate_code":
                if (caller == null) {
                    status = 0;
                } else {
                    caller.migrateCode = Integer.toString(100000 + caller.records.size() * 7919 % 900000);
                }
                break;
            case "version_migrate": {
                Account account = null;
                for (Account a : accounts.values()) {
                    if (a.migrateCode != null && a.migrateCode.equals(params.get("migrate_code"))) {
                        account = a;
                    }
                }
                if (account == null) {
                    status = 2;
                } else {
                    account.migrateCode = null;
                    ((VCProto.MigrateResponse) response).userInfo = signIn(account);
                }
                break;
            }
            case "signout":
                if (caller != null) {
                    caller.token = null;
                    caller.online = false;
                    caller.offlineTime = System.currentTimeMillis();
                }
                break;
            case "main_info": {
                if (caller == null) {
                    status = 0;
                    break;
                }
                VCProto.MainInfoResponse r = (VCProto.MainInfoResponse) response;
                r.serverTime = System.currentTimeMillis();
                r.accountInfo = caller.accountInfo();
                r.matchInfo = new VCProto.MatchInfo();
                r.matchInfo.remainingTime = caller.freeMatches;
                r.matchInfo.matchTimeOut = 30;
                r.matchInfo.isShowAcceptStep = showAcceptStep;
                r.freeMsgs = caller.freeMsgs;
                r.requestFriendPrice = requestFriendPrice;
                r.grabDataRefreshTime = grabDataRefreshTime;
                r.materialCategories = stickerCategories.toArray(new VCProto.MaterialCategory[0]);
                r.props = gifts.toArray(new VCProto.VPBProp[0]);
                r.iceBreakConfig = new VCProto.IceBreakConfig();
                r.iceBreakConfig.enable = iceBreakMessageLimit > 0;
                r.iceBreakConfig.messageLimit = iceBreakMessageLimit;
                r.iceBreakConfig.dailyRequestLimit = iceBreakDailyRequestLimit;
                if (recommendIntervalTime > 0) {
                    r.rule = new VCProto.RecommendFriendListRuleInfo();
                    r.rule.count = 3;
                    r.rule.intervalTime = recommendIntervalTime;
                }
                r.iabSkus = coinSkus();
                if (firstRechargeSeconds(caller) > 0) {
                    VCProto.IabSku offer = sku(FIRST_RECHARGE_PACK, 2);
                    r.iabSkus = Arrays.copyOf(r.iabSkus, r.iabSkus.length + 1);
                    r.iabSkus[r.iabSkus.length - 1] = offer;
                }
                if (webrtcLogCollection) {
                    r.wLCproperty = new VCProto.WebrtcLogCollectionProperty();
                    r.wLCproperty.isEnable = true;
                }
                r.paymentHistoryUrl = base + "/payment/history";
                // a frozen account gets the notice with the seconds left of its freeze
                if (caller.frozenUntil > System.currentTimeMillis()) {
                    r.blockInfo = new VCProto.BlockInfo();
                    r.blockInfo.title = "Account frozen";
                    r.blockInfo.content = caller.frozenReason;
                    r.blockInfo.countDown = (int) ((caller.frozenUntil - System.currentTimeMillis()) / 1000);
                }
                // the client reports whether an installed app can pay through this UPI link
                r.commonConfig = new VCProto.CommonConfig();
                r.commonConfig.upiIntentSchema = new VCProto.UpiIntentConfig();
                r.commonConfig.upiIntentSchema.upiIntentSchema = UPI_SCHEMA;
                break;
            }
            case "get_vcard": {
                Account target = params.containsKey("targetJid") ? accounts.get(params.get("targetJid")) : caller;
                if (target == null) {
                    status = 0;
                } else {
                    ((VCProto.VCardResponse) response).vcard = target.vcard;
                }
                break;
            }
            case "update_vcard":
                if (caller == null || request.vcard == null) {
                    status = 0;
                } else {
                    caller.vcard = request.vcard;
                }
                break;
            case "get_manual_personal_info_v2": {
                if (caller == null) {
                    status = 0;
                    break;
                }
                VCProto.GetManualPersonalInfoV2Response r = (VCProto.GetManualPersonalInfoV2Response) response;
                r.nickName = caller.vcard.nickName;
                r.avatarUrl = caller.vcard.avatarUrl;
                r.gender = caller.vcard.gender;
                r.birthday = caller.vcard.dateOfBirth;
                r.aboutMe = caller.vcard.about;
                r.nickNameStatus = caller.nickNameStatus;
                r.avatarUrlStatus = caller.avatarUrlStatus;
                break;
            }
            case "update_manual_personal_info_v2":
                if (caller == null) {
                    status = 0;
                    break;
                }
                // a new nickname or avatar waits for review again
                if (params.containsKey("nick_name")) {
                    caller.nickNameStatus = REVIEWING;
                }
                if (params.containsKey("avatar_url")) {
                    caller.avatarUrlStatus = REVIEWING;
                }
                caller.vcard.nickName = params.getOrDefault("nick_name", caller.vcard.nickName);
                caller.vcard.avatarUrl = params.getOrDefault("avatar_url", caller.vcard.avatarUrl);
                caller.vcard.dateOfBirth = params.getOrDefault("birthday", caller.vcard.dateOfBirth);
                caller.vcard.about = params.getOrDefault("about_me", caller.vcard.about);
                caller.vcard.countryCode = params.getOrDefault("country_code", caller.vcard.countryCode);
                // the app sends gender 0 with each other field's save: 0 leaves the gender as it is
                if (params.containsKey("gender") && !"0".equals(params.get("gender"))) {
                    caller.vcard.gender = Integer.parseInt(params.get("gender"));
                }
                break;
            case "account_info": {
                List<VCProto.AccountInfo> infos = new ArrayList<>();
                if (params.containsKey("userJids")) {
                    for (String jid : params.get("userJids").split(",")) {
                        if (accounts.containsKey(jid)) {
                            infos.add(accounts.get(jid).accountInfo());
                        }
                    }
                } else if (caller != null) {
                    infos.add(caller.accountInfo());
                }
                ((VCProto.AccountServiceResponse) response).accountInfo = infos.toArray(new VCProto.AccountInfo[0]);
                break;
            }
            case "maintenance_status":
                ((VCProto.MaintananceStatusResponse) response).maintananceStatus = maintenanceStatus;
                ((VCProto.MaintananceStatusResponse) response).title = maintenanceTitle;
                ((VCProto.MaintananceStatusResponse) response).description = maintenanceDescription;
                break;
            case "new_user_reward":
                if (caller == null || caller.newUserRewarded) {
                    status = 2;
                } else {
                    caller.newUserRewarded = true;
                    caller.gems += NEW_USER_REWARD;
                }
                break;
            case "match_type_check":
                ((VCProto.MatchTypeCheckResponse) response).type = caller == null || caller.gems <= 0 ? 0 : 1;
                break;
            case "veegoInfo":
                // the seconds a matched user waits before the skip works (the app's own default)
                ((VeegoProto.VeegoInfoResponse) response).userShowHangupTimes = 6;
                break;
            case "free_match_receive": {
                VCProto.GetMatchCountResponse r = (VCProto.GetMatchCountResponse) response;
                if (caller == null) {
                    status = 0;
                    break;
                }
                if (caller.freeMatches < DAILY_FREE_MATCHES) {
                    caller.freeMatches = DAILY_FREE_MATCHES;
                    caller.freeMatchReceived++;
                }
                r.surplusCount = caller.freeMatches;
                r.receiveCount = caller.freeMatchReceived;
                break;
            }
            case "like_query_match_remaining":
                ((VCProto.QueryMatchRemainingResponse) response).remaining = caller == null ? 0 : caller.freeMatches;
                break;
            case "reduce_card_video_remaining":
                if (caller == null || caller.freeMatches <= 0) {
                    status = 2;
                } else {
                    caller.freeMatches--;
                }
                break;
            case "multi_online_status": {
                List<VCProto.OnlineStatusInfo> infos = new ArrayList<>();
                // users and anchors come in two lists
                String jids = params.getOrDefault("userJids", "") + "," + params.getOrDefault("anchorJids", "");
                for (String jid : jids.split(",")) {
                    Account a = accounts.get(jid);
                    if (a != null) {
                        VCProto.OnlineStatusInfo info = new VCProto.OnlineStatusInfo();
                        info.jid = jid;
                        info.onlineStatus = a.online ? 1 : 0;
                        info.offlineTime = a.offlineTime;
                        infos.add(info);
                    }
                }
                ((VCProto.GetMultiOnlineStatusResponse) response).onlineStatusInfo = infos.toArray(new VCProto.OnlineStatusInfo[0]);
                break;
            }
            case "friend_jid_list":
                ((VeegoProto.GetFriendsJidListResponse) response).jids =
                        caller == null ? new String[0] : caller.friends.toArray(new String[0]);
                break;
            case "friend_list": {
                List<VeegoProto.VeegoCard> cards = new ArrayList<>();
                if (caller != null) {
                    for (String jid : caller.friends) {
                        VeegoProto.VeegoCard card = new VeegoProto.VeegoCard();
                        card.jid = jid;
                        card.vcard = accounts.get(jid).vcard;
                        cards.add(card);
                    }
                }
                ((VeegoProto.GetAllFriendsListResponse) response).friends = cards.toArray(new VeegoProto.VeegoCard[0]);
                break;
            }
            case "friend_apply_v2":
            case "friend_auto_add_friend":
            case "friend_handler":
            case "friend_dismiss": {
                Account target = accounts.get(params.get("targetJid"));
                // a request from the chat costs requestFriendPrice coins, nothing between friends; too few refuse it
                int price = name.equals("friend_auto_add_friend") && "chatroom".equals(params.get("source"))
                        && caller != null && target != null && !caller.friends.contains(target.jid) ? requestFriendPrice : 0;
                String notice = null;
                if (caller == null || target == null || target == caller) {
                    status = 0;
                } else if (caller.gems < price) {
                    status = 2;
                } else if (name.equals("friend_dismiss")) {
                    caller.friends.remove(target.jid);
                    target.friends.remove(caller.jid);
                    notice = "unFriend";
                } else if (name.equals("friend_apply_v2") && !caller.friendRequests.contains(target.jid)
                        && !target.blocks.contains(caller.jid)) {
                    target.friendRequests.add(caller.jid);
                    notice = "FriendRequest";
                } else if (name.equals("friend_apply_v2") || name.equals("friend_auto_add_friend")
                        || caller.friendRequests.contains(target.jid)) {
                    boolean accept = !"0".equals(params.get("isAccept")) && !target.blocks.contains(caller.jid);
                    caller.friendRequests.remove(target.jid);
                    target.friendRequests.remove(caller.jid);
                    if (accept) {
                        caller.friends.add(target.jid);
                        target.friends.add(caller.jid);
                        caller.gems -= price;
                    }
                    notice = accept ? "acceptFriend" : "rejectFriend";
                } else {
                    status = 2;
                }
                if (notice != null && !target.blocks.contains(caller.jid)) {
                    sendNotice(caller.jid, target.jid, notice, params.getOrDefault("source", params.getOrDefault("channel", params.get("from"))));
                }
                break;
            }
            case "friend_relative": {
                VeegoProto.FriendRelativeResponse r = (VeegoProto.FriendRelativeResponse) response;
                String target = params.getOrDefault("targetJid", "");
                if (caller != null) {
                    r.isFriend = caller.friends.contains(target);
                    // 1: the caller asked the target, 2: the target asked the caller, 3: both
                    r.hasFriendRequest = (accounts.containsKey(target) && accounts.get(target).friendRequests.contains(caller.jid) ? 1 : 0)
                            + (caller.friendRequests.contains(target) ? 2 : 0);
                }
                break;
            }
            case "recommend_friend_list":
            case "anchor_list_grab": {
                List<VCProto.AnchorInfo> anchors = new ArrayList<>();
                for (Account a : accounts.values()) {
                    if (a.role == ROLE_ANCHOR && a != caller && (caller == null
                            || !caller.friends.contains(a.jid) && !caller.blocks.contains(a.jid))) {
                        VCProto.AnchorInfo info = new VCProto.AnchorInfo();
                        info.jid = a.jid;
                        info.vcard = a.vcard;
                        // 1 while the anchor is online, 0 when not; no private call is tracked here.
                        info.status = a.online ? 1 : 0;
                        info.privateChatPrice = a.price.privateChatPrice;
                        anchors.add(info);
                    }
                }
                if (name.equals("anchor_list_grab")) {
                    ((VCProto.AnchorListGrabResponse) response).anchorInfo = anchors.toArray(new VCProto.AnchorInfo[0]);
                } else {
                    ((VCProto.RecommendFriendListResponse) response).anchorInfo = anchors.toArray(new VCProto.AnchorInfo[0]);
                }
                break;
            }
            case "copywriting_query":
                ((VCProto.QueryIceBreakInfoResponse) response).iceBreakInfo =
                        caller == null ? new VCProto.IceBreakInfo[0] : caller.iceBreaks.values().toArray(new VCProto.IceBreakInfo[0]);
                break;
            case "copywriting_review": {
                if (caller == null || !params.containsKey("content")) {
                    status = 0;
                    break;
                }
                if (caller.iceBreaks.size() >= iceBreakMessageLimit) {
                    // the account's list is full
                    status = -2;
                    break;
                }
                VCProto.IceBreakInfo info = new VCProto.IceBreakInfo();
                info.id = Integer.toString(nextId++);
                info.text = params.get("content");
                // No reviewer works here: a reply is approved (2) as it is kept; 1 would keep it in review.
                info.status = 2;
                caller.iceBreaks.put(info.id, info);
                ((VCProto.AddIceBreakInfoResponse) response).iceBreakInfo = info;
                break;
            }
            case "copywriting_delete":
                if (caller == null || caller.iceBreaks.remove(params.getOrDefault("id", "")) == null) {
                    status = 2;
                }
                break;
            case "payment_history_token":
                // The order history page is opened with a one-time token that names the caller.
                if (caller == null) {
                    status = 0;
                } else {
                    ((VCProto.PaymentHistoryTokenResponse) response).token = UUID.randomUUID().toString();
                }
                break;
            case "payment_channels_v2": {
                // each channel's row shows its icon, an image this server serves
                VCProto.PaymentChannel play = channel(1, "Google Play");
                ((VCProto.PaymentChannelsV2Response) response).channels = new VCProto.PaymentChannel[]{play};
                if ("true".equals(params.get("resolve_result"))) {
                    // an app on the device pays UPI links: the UPI channel is offered too, with the
                    // card page (paid in the app's web view) and the same page opened in a browser
                    VCProto.PaymentChannel upi = channel(3, "UPI");
                    upi.intentConfig = new VCProto.IntentConfig();
                    upi.intentConfig.uRI = UPI_SCHEMA;
                    VCProto.PaymentChannel browser = channel(4, "Browser");
                    browser.intentConfig = new VCProto.IntentConfig();
                    browser.intentConfig.uRI = base + PAY_PAGE;
                    ((VCProto.PaymentChannelsV2Response) response).channels =
                            new VCProto.PaymentChannel[]{play, upi, channel(2, "Card"), browser};
                }
                break;
            }
            case "create_order": {
                if (caller == null) {
                    status = 0;
                    break;
                }
                Order order = new Order();
                order.orderId = Integer.toString(nextId++);
                order.jid = caller.jid;
                order.sku = params.getOrDefault("sid", params.getOrDefault("sku", ""));
                order.time = System.currentTimeMillis();
                orders.put(order.orderId, order);
                caller.lastOrderId = order.orderId;
                // The order is paid through this link, which names it: a UPI app's link for the UPI
                // channel, this server's payment page for the others.
                VCProto.PaymentOrderResponse created = (VCProto.PaymentOrderResponse) response;
                created.orderId = order.orderId;
                created.payUrl = ("3".equals(params.get("channel_type")) || !params.containsKey("channel_type")
                        ? "upi://pay" : base + PAY_PAGE) + "?tr=" + order.orderId + "&tn="
                        + java.net.URLEncoder.encode(order.sku, java.nio.charset.StandardCharsets.UTF_8);
                break;
            }
            case "confirm": {
                // An order stays unpaid unless a test marks it paid (its coins credited then, once) or pending.
                Order order = caller == null ? null : orders.get(params.getOrDefault("orderId", caller.lastOrderId));
                if (order != null && !order.jid.equals(caller.jid)) {
                    order = null;
                }
                if (response instanceof VCProto.PaymentVerifyResponse && caller != null) {
                    VCProto.PaymentVerifyResponse r = (VCProto.PaymentVerifyResponse) response;
                    r.payStatus = order != null && order.paid ? "TXN_SUCCESS" : order != null && order.pending ? "PENDING" : "unpaid";
                    r.accountInfo = caller.accountInfo();
                    if (order != null) {
                        r.orderDetail = new VCProto.OrderDetail();
                        r.orderDetail.orderId = order.orderId;
                        r.orderDetail.userId = Long.parseLong(caller.id);
                        r.orderDetail.amount = packPrice(order.sku);
                        r.orderDetail.currency = "USD";
                        r.orderDetail.payTime = order.time;
                    }
                }
                status = order != null && (order.paid || order.pending) ? 1 : 2;
                break;
            }
            case "iab_verify": {
                // A Play purchase is checked with the store (the billing stand-in's records): one it sold under this
                // token for this sku is verified; its first owner gets the pack's coins (owner type 3, none before),
                // a later check by that owner grants nothing (1), by another account neither (2).
                String token = params.get("purchaseToken");
                String sku = params.get("sku");
                if (caller != null && token != null && sku != null
                        && sku.equals(com.android.billingclient.api.BillingClient.productOf(token))) {
                    VCProto.IABVerifyResponse r = (VCProto.IABVerifyResponse) response;
                    String owner = playOwners.putIfAbsent(token, caller.jid);
                    if (owner == null) {
                        caller.gems += packCoins(sku);
                        caller.paid = true;
                    }
                    r.ownerType = owner == null ? 3 : owner.equals(caller.jid) ? 1 : 2;
                    r.accountInfo = caller.accountInfo();
                } else {
                    status = 2;
                }
                break;
            }
            case "get_attribution":
                if (caller == null) {
                    status = 0;
                } else {
                    caller.attribution = params.get("adjust_attribution");
                }
                break;
            case "unit_price": {
                Map<String, VCProto.UnitPrice> prices = new HashMap<>();
                for (Account a : accounts.values()) {
                    if (a.role == ROLE_ANCHOR) {
                        prices.put(a.jid, a.price);
                    }
                }
                ((VCProto.UnitPriceResponse) response).unitPrices = prices;
                break;
            }
            case "ranking_activity":
                if (campaignId != null) {
                    // the entry's first-show card and floating icon are images this server serves
                    VCProto.ActivityResponse r = (VCProto.ActivityResponse) response;
                    r.id = campaignId;
                    r.mainEntryInfo = new VCProto.MainEntryInfo();
                    r.mainEntryInfo.id = campaignId;
                    r.mainEntryInfo.tag = "home";
                    r.mainEntryInfo.url = base + "/files/" + image(campaignId + "-card.png", 320, 160, CAMPAIGN_COLOURS[0]);
                    r.mainEntryInfo.pageUrl = base + "/files/" + image(campaignId + "-icon.png", 72, 72, CAMPAIGN_COLOURS[1]);
                    r.mainEntryInfo.linkUrl = base + "/files/" + campaignId + ".html";
                }
                break;
            case "reward":
                // rewardType 2 asks for the first-recharge offer: the seconds it still runs
                if ("2".equals(params.get("rewardType"))) {
                    ((VCProto.RewardResponse) response).countDown = firstRechargeSeconds(caller);
                }
                break;
            case "unlock_private": {
                // The caller pays the item's price to the peer who sent it; too few coins leave it locked.
                Account sender = accounts.get(params.get("targetJid"));
                int price = Integer.parseInt(params.getOrDefault("price", "0"));
                if (caller == null || sender == null || caller.gems < price) {
                    status = 0;
                } else {
                    caller.gems -= price;
                    sender.gems += price;
                }
                break;
            }
            case "get_anchor_card_info": {
                // The card of the account asked for: its profile, under its jid.
                Account target = accounts.get(params.get("targetJid"));
                if (caller == null || target == null) {
                    status = 0;
                } else {
                    VeegoProto.AnchorCardInfoResponse r = (VeegoProto.AnchorCardInfoResponse) response;
                    r.vCard = target.vcard;
                    r.likeNumInfo = new VeegoProto.LikeNumInfo();
                    r.likeNumInfo.jid = target.jid;
                }
                break;
            }
            case "translate": {
                // No translation service is rebuilt here: the answer is the text it is given, plainly
                // marked with the language asked for (targetLang, else the device's language).
                String language = params.get("targetLang");
                if ((language == null || language.isEmpty()) && request.deviceInfo != null) {
                    language = request.deviceInfo.localLanguage;
                }
                String text = params.get("sourceText");
                if (text == null || text.isEmpty()) {
                    status = 0;
                } else {
                    ((VCProto.TranslateResponse) response).translatedText =
                            "[" + (language == null || language.isEmpty() ? "translated" : language) + "] " + text;
                }
                break;
            }
            case "vpb_deal": {
                // action 2 buys a sticker category: its price in coins, once per account
                VCProto.MaterialCategory category = null;
                for (VCProto.MaterialCategory c : stickerCategories) {
                    if (Integer.toString(c.categoryId).equals(params.get("id"))) {
                        category = c;
                    }
                }
                if (caller == null || !"2".equals(params.get("action")) || category == null) {
                    status = 0;
                    break;
                }
                if (!caller.purchasedEmojis.contains(category.categoryId)) {
                    if (caller.gems < category.price) {
                        status = 2;
                        break;
                    }
                    caller.gems -= category.price;
                    caller.purchasedEmojis.add(category.categoryId);
                }
                ((VCProto.VPBDealResponse) response).accountInfo = caller.accountInfo();
                break;
            }
            case "web_jump_info":
                // The page the service account shares into the user's chat, when one is set.
                ((VCProto.WebJumpInfoResponse) response).info = webJump;
                break;
            case "update_version":
                // Nothing configured on this server: no newer version.
                break;
            case "get_event_control":
                // BI on with no allow-list (every event) unless the server turned it off.
                ((VCProto.EventsControlResponse) response).enable = biEventsEnabled;
                break;
            default:
                if (caller == null && !name.equals("rating") && !name.equals("evaluate")) {
                    status = 1;
                }
                break;
        }
        try {
            type.getField("status").setInt(response, status);
        } catch (NoSuchFieldException e) {
            // Every response declares status; nothing to set otherwise.
        }
        return response;
    }

    /** The colours of the campaign's card and of its floating entry, each its own, apart from the black home. */
    private static final int[] CAMPAIGN_COLOURS = {0xAD1457, 0x00838F};

    /** Keeps a plain PNG of the size under name (once) among the served files; returns name. */
    private String image(String name, int width, int height) {
        return image(name, width, height, 0x000000);
    }

    /** The same, filled with the colour rgb. */
    private String image(String name, int width, int height, int rgb) {
        if (!files.containsKey(name)) {
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int pixel = 0; pixel < width * height; pixel++) {
                picture.setRGB(pixel % width, pixel / width, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(picture, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            files.put(name, out.toByteArray());
        }
        return name;
    }

        /** The seconds the first-recharge offer still runs for the account; 0 once it paid. */
    private int firstRechargeSeconds(Account account) {
        if (account == null || account.paid) {
            return 0;
        }
        return (int) Math.max(0, (firstRechargeEndsAt - System.currentTimeMillis()) / 1000);
    }

        private Account newAccount(String channel, String openId, String loginToken) {
        Account account = new Account();
        account.id = Integer.toString(nextId++);
        account.jid = account.id + "@" + DOMAIN;
        account.password = UUID.randomUUID().toString().substring(0, 8);
        account.loginChannel = channel;
        account.openId = openId;
        account.loginToken = loginToken;
        // channel 4 is the app's visitor sign-in (LoginDialogs.CHANNEL_VISITOR)
        account.role = "4".equals(channel) ? ROLE_VISITOR : ROLE_USER;
        account.freeMsgs = 3;
        accounts.put(account.jid, account);
        return account;
    }

    private VCProto.UserInfo signIn(Account account) {
        account.token = UUID.randomUUID().toString();
        account.online = true;
        VCProto.UserInfo info = new VCProto.UserInfo();
        info.jid = account.jid;
        info.vcToken = account.token;
        info.role = account.role;
        info.userAccount = account.accountInfo().userAccount;
        return info;
    }

    /**
     * The chat server hands the other user, when signed in, a friend notice from the user: a message
     * without words that carries the action ("text-action") and its source, as the app reads them,
     * of type 46, which the app leaves out of its conversations and unread counts.
     */
    private static void sendNotice(String fromJid, String toJid, String action, String source) {
        XMPPManager manager = XMPPManager.managerOf(toJid);
        if (manager != null) {
            Message notice = new Message();
            notice.setEntityID(UUID.randomUUID().toString());
            notice.setType(46);
            notice.setValueForKey(action, "text-action");
            notice.setValueForKey(source, "source");
            new Thread(() -> manager.receiveNotice(fromJid, notice)).start();
        }
    }

    /** The chat server's sales (a private video): payer pays price coins to payee; false when short. */
    public synchronized boolean pay(String payerJid, String payeeJid, int price) {
        Account payer = accounts.get(payerJid);
        Account payee = accounts.get(payeeJid);
        if (payer == null || payee == null || payer.gems < price) {
            return false;
        }
        payer.gems -= price;
        payee.gems += price;
        payer.records.add("pay " + payeeJid + " " + price);
        return true;
    }

    /** Calls in conversation whose caller pays the callee's private-call price a minute, by sid. */
    private final Map<String, CallMinutes> callMinutes = new HashMap<>();

    /**
     * The chat server tells that a call is in conversation: its caller pays the callee's price for
     * each minute begun, the first one at once. A callee without a price (a user) costs nothing.
     */
    public synchronized void callEstablished(String sid, String callerJid, String calleeJid) {
        Account caller = accounts.get(callerJid);
        Account callee = accounts.get(calleeJid);
        if (caller == null || callee == null || callee.price.privateChatPrice <= 0 || callMinutes.containsKey(sid)) {
            return;
        }
        CallMinutes minutes = new CallMinutes();
        minutes.caller = caller;
        minutes.callee = callee;
        minutes.price = callee.price.privateChatPrice;
        minutes.startedAt = android.os.SystemClock.elapsedRealtime();
        callMinutes.put(sid, minutes);
        settleCallMinutes();
    }

    /** The chat server tells that a call ended: its minutes are no longer charged. */
    public synchronized void callEnded(String sid) {
        callMinutes.remove(sid);
    }

    /**
     * Takes the price of each minute begun in the calls going on, from the caller to the callee; a
     * minute the caller's coins do not cover is not charged.
     */
    private void settleCallMinutes() {
        // minutes go by the Android clock this in-process server shares with the app
        long now = android.os.SystemClock.elapsedRealtime();
        for (CallMinutes minutes : callMinutes.values()) {
            long begun = (now - minutes.startedAt) / 60000L + 1;
            for (; minutes.charged < begun; minutes.charged++) {
                if (minutes.caller.gems >= minutes.price) {
                    minutes.caller.gems -= minutes.price;
                    minutes.callee.gems += minutes.price;
                    minutes.caller.records.add("call_minute " + minutes.callee.jid + " " + minutes.price);
                }
            }
        }
    }

    private static final class CallMinutes {
        Account caller;
        Account callee;
        int price;
        long startedAt;
        long charged;
    }

    /** One user or anchor of this server. */
    public static final class Account {
        public String id;
        public String jid;
        public String password;
        public String openId;
        public String loginChannel;
        public String loginToken;
        public String token;
        public String migrateCode;
        public String attribution;
        public int role;
        public VCProto.VCard vcard = new VCProto.VCard();
        public VCProto.UnitPrice price = new VCProto.UnitPrice();
        public long gems;
        public boolean paid;
        public boolean vip;
        public int freeMsgs;
        public int freeMatches;
        public int freeMatchReceived;
        public boolean newUserRewarded;
        public boolean online;
        public long offlineTime;
        public String lastOrderId;
        /** While in the future (ms), the account is frozen, for frozenReason. */
        public long frozenUntil;
        public String frozenReason = "";
        /** Review state of the nickname and of the avatar: REVIEWING once sent, any other value asks for a new one. */
        public int nickNameStatus;
        public int avatarUrlStatus;
        public final Set<String> friends = new LinkedHashSet<>();
        public final Set<String> friendRequests = new LinkedHashSet<>();
        public final Set<String> blocks = new LinkedHashSet<>();
        public final Map<String, VCProto.IceBreakInfo> iceBreaks = new LinkedHashMap<>();
        /** The sticker categories the account bought. */
        public final Set<Integer> purchasedEmojis = new LinkedHashSet<>();
        /** Every call this account made (name and parameters): reports, ratings, match and call records. */
        public final List<String> records = new ArrayList<>();

        VCProto.AccountInfo accountInfo() {
            VCProto.AccountInfo info = new VCProto.AccountInfo();
            info.jid = jid;
            info.id = id;
            info.passwd = password;
            info.role = role;
            info.userAccount = new VCProto.UserAccount();
            info.userAccount.gemsBalance = gems;
            info.userAccount.paid = paid;
            info.userAccount.isVip = vip;
            info.userAccount.freeMsgsBalance = freeMsgs;
            info.userAccount.purchasedEmojis = purchasedEmojis.stream().mapToInt(Integer::intValue).toArray();
            return info;
        }
    }

    /** Marks an order paid, as its payment would (a test's own call): its coins are credited now, once; confirm reports it. */
    public synchronized void markOrderPaid(String orderId) {
        Order order = orders.get(orderId);
        if (!order.paid) {
            Account payer = accounts.get(order.jid);
            payer.gems += packCoins(order.sku);
            payer.paid = true;
        }
        order.paid = true;
        order.pending = false;
        order.time = System.currentTimeMillis();
    }

    /** Leaves an order pending, as a payment still under way would (a test's own call). */
    public synchronized void markOrderPending(String orderId) {
        orders.get(orderId).pending = true;
    }

    /** The coins a pack credits (its coins and reward coins) and its price in USD, from the packs above. */
    static int packCoins(String sku) {
        Object[] pack = pack(sku);
        return pack == null ? 0 : (Integer) pack[1] + (Integer) pack[2];
    }

    static String packPrice(String sku) {
        Object[] pack = pack(sku);
        return pack == null ? "0.00" : String.format(java.util.Locale.US, "%.2f", (Long) pack[4] / 1e6);
    }

    private static Object[] pack(String sku) {
        for (Object[] pack : COIN_PACKS) {
            if (pack[0].equals(sku)) {
                return pack;
            }
        }
        return FIRST_RECHARGE_PACK[0].equals(sku) ? FIRST_RECHARGE_PACK : null;
    }

    /** The Play purchase tokens verified, by their owner's jid. */
    final Map<String, String> playOwners = new HashMap<>();

    /** An order created by create_order; it stays unpaid unless a test marks it paid or pending. */
    public static final class Order {
        public String orderId;
        public String jid;
        public String sku;
        public boolean paid;
        public boolean pending;
        /** When it was created, or paid once paid (ms). */
        public long time;
    }
}
