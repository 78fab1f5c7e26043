/*
 * Shows sticker categories as pages in a ViewPager, with a matching TabLayout strip of category
 * icons. loadData picks categories from the session's main info, or from EmojiManager's fallback,
 * and passes the resulting catalogs to bindSticker. bindSticker builds one EmojiPageView and one
 * tab per catalog and links pager and tabs with listeners. A paid category stays locked until its
 * id appears in the account's purchased list. An unlock tap either sends an unlock deal to the
 * server or opens the coin store, and a successful deal refreshes the lock state of every tab and
 * page. Either listener setter starts the load.
 */
package com.priretec.chat.module.chat.footer.sticker;

import io.reactivex.Observable;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.chat.footer.sticker.help.EmojiTabView;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import androidx.databinding.DataBindingUtil;

import app.helper.common.util.AudioDownloader;
import app.client.core.config.DealAction;
import app.databinding2.EmojisViewBinding;
import app.client.core.module.chat.footer.sticker.data.EmojiArrayMapper;
import app.client.core.module.chat.footer.sticker.data.EmojiCategoryFallback;
import app.client.core.module.chat.footer.sticker.data.EmojiListMapper;
import app.client.core.module.chat.footer.sticker.data.EmojiManager;
import app.model.material.ItemListener;
import app.model.material.MaterialCatalog;
import app.model.material.MaterialItem;
import account.CoinWallet;
import rxutil.RxUtils;
import session.UserSession;
import com.priretec.chat.ui.widgets.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Also receives unlock taps from its pages, because each page registers this view as its unlock
 * listener.
 */
public class EmojisView extends FrameLayout implements ItemClickListener<VCProto.MaterialCategory> {

    /**
     * Inflated in init; gives access to viewPager and tabLayout.
     */
    public EmojisViewBinding mBinding;
    public StickerAdapter mAdapter;
    public ItemListener iSendMessage;
    /**
     * Page views kept index-aligned with emojiCategroies and with the tabs; the adapter and
     * updateTabs both look up entries by the same index.
     */
    public List<EmojiPageView> fragments = new ArrayList<>();
    public List<MaterialCatalog> emojiCategroies = new ArrayList<>();
    public CoinsEnoughListener iCoinsEnoughSendEmojiListener;
    /**
     * Stamped onto each sent item's count; while it is zero, sticker taps go to onNotEnoughCoins
     * instead of being sent.
     */
    public int emojisPrice = 0;
    public String anchorJid;
    /**
     * Both listeners are kept so bindSticker can detach the previous pair before attaching new
     * ones, which stops each rebind from stacking another listener.
     */
    private TabLayout.TabLayoutOnPageChangeListener mPageChangeListener;
    private StickerTabSelectedListener mTabSelectedListener;

    /**
     * Shared by every page created in createItemViews.
     */
    public ItemClickListener<MaterialItem> onStickerClickListener = new ItemClickListener<MaterialItem>() {
        @Override
        public void onItemClick(MaterialItem item) {
            // Example: with emojisPrice 5 the item's count becomes 5,
            // AudioDownloader.onStickerSend runs, then the item goes to iSendMessage if set; with
            // 0 nothing is sent.
            if (emojisPrice != 0) {
                item.count = emojisPrice;
                AudioDownloader.onStickerSend(item, getContext());
                if (iSendMessage != null) {
                    iSendMessage.onItemReceived(item);
                }
            }else {
                iCoinsEnoughSendEmojiListener.onNotEnoughCoins(item.material);
            }
        }
    };

    public EmojisView(Context context) {
        super(context);
        init();
    }

    public EmojisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.emojis_view, this, true);
        mAdapter = new StickerAdapter();
        // Keeps up to two pages on each side of the current one alive instead of destroying them.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setAdapter(mAdapter);
    }

    private EmojiPageView createItemViews() {
        EmojiPageView mEmojisPageView = new EmojiPageView(getContext(), onStickerClickListener);
        mEmojisPageView.setDefaultIcon(R.drawable.loading_icon);
        mEmojisPageView.setIndicatorColor(2131232681, 2131232682);
        // This view's onItemClick receives the category when the page's unlock control is tapped.
        mEmojisPageView.setOnUnlockClickListener(this);
        return mEmojisPageView;
    }

    private TabLayout.Tab createTabs(VCProto.MaterialCategory data) {
        EmojiTabView emojiTabView = new EmojiTabView(getContext());
        // Lock state is read once here; updateTabs refreshes it after a successful unlock.
        emojiTabView.bindData(data.categoryIcon, isLockEmojis(data));
        TabLayout.Tab tab = mBinding.tabLayout
                .newTab()
                .setCustomView(emojiTabView);
        return tab;
    }

    /**
     * Rebuilds pages and tabs from scratch; clearing first keeps them the same length and order as
     * emojiCategroies.
     */
    private void createViews() {
        mBinding.tabLayout.removeAllTabs();
        fragments.clear();
        for (int i = 0; i < emojiCategroies.size(); i++) {
            EmojiPageView mPageView = createItemViews();
            fragments.add(mPageView);
            mBinding.tabLayout.addTab(createTabs(emojiCategroies.get(i).category));
        }
    }

    /**
     * A null or empty list is ignored and the current categories stay shown. Example: three
     * catalogs give three pages and three tabs with the strip visible; one catalog hides the
     * strip.
     */
    public void bindSticker(List<MaterialCatalog> stickers) {
        if (stickers != null && stickers.size() > 0) {
            emojiCategroies.clear();
            emojiCategroies.addAll(stickers);
            createViews();
            mAdapter.notifyDataSetChanged();
            mBinding.tabLayout.setVisibility(emojiCategroies.size() > 1 ? VISIBLE : GONE);
            // Old listeners are removed before new ones are added, so each rebind leaves exactly
            // one pair linking pager and tabs.
            mBinding.viewPager.removeOnPageChangeListener(mPageChangeListener);
            mBinding.tabLayout.removeOnTabSelectedListener(mTabSelectedListener);
            mPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout);
            mTabSelectedListener = new StickerTabSelectedListener(mBinding.viewPager);
            mBinding.viewPager.addOnPageChangeListener(mPageChangeListener);
            mBinding.tabLayout.addOnTabSelectedListener(mTabSelectedListener);
        }

    }

    public class StickerAdapter extends PagerAdapter {

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and re-instantiate every page on
            // notifyDataSetChanged, so instantiateItem rebinds each page with its current lock
            // state.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // Pages are the views themselves, so the key returned by instantiateItem is compared
            // directly.
            return v == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Existing page views are reused rather than created, but are rebound with data each
            // time they are instantiated.
            EmojiPageView itemView = fragments.get(position);
            MaterialCatalog catalog = emojiCategroies.get(position);
            itemView.bindData(catalog, isLockEmojis(catalog.category));
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public class StickerTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
        public StickerTabSelectedListener(ViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The superclass call switches the pager to the tab's page; the loop then recolours
            // the ring in every tab.
            super.onTabSelected(tab);
            int position = tab.getPosition();
            // Highlight the ring of the selected tab only
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                // Each tab's custom view must contain a view with id ringview.
                View ringview = mBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ringview);
                if (position == i) {
                    ringview.setBackgroundColor(getContext().getResources().getColor(R.color.color_emoij_select));
                } else {
                    ringview.setBackgroundColor(getContext().getResources().getColor(R.color.color_emoij_no_select));
                }
            }
        }
    }

    /**
     * Locked only when the price is nonzero and the category id is missing from the account's
     * purchased list; missing account info counts as not purchased. Example: price 10, purchased
     * {3, 7}: id 7 is unlocked, id 4 is locked.
     */
    private boolean isLockEmojis(VCProto.MaterialCategory catalog) {
        // Free categories are never locked
        if (catalog.price == 0) {
            return false;
        }
        if (UserSession.getInstance().getAccountInfo() != null && UserSession.getInstance().getAccountInfo().userAccount != null &&
                isContains(UserSession.getInstance().getAccountInfo().userAccount.purchasedEmojis,catalog.categoryId) ){
            return  false;
        }
        return true;
    }

    /**
     * Linear scan for an exact id match.
     */
    private boolean isContains( int[] purchasedEmojis, int categoryId){
        for (int i =0 ; i< purchasedEmojis.length; i++){
            if (purchasedEmojis[i] == categoryId)
                return true;
        }
        return false;
    }

    /**
     * Uses the fallback source when main info is missing, its status is not 1, or it lists no
     * categories; otherwise it maps the server's category array. Both sources yield a List of
     * MaterialCatalog that reaches bindSticker.
     */
    private void loadData() {
        EmojiManager manager = EmojiManager.getInstance();
        Context context = getContext();
        Observable source;
        VCProto.MainInfoResponse mainInfoResponse = UserSession.getInstance().mainInfo;
        if (mainInfoResponse == null || mainInfoResponse.status != 1) {
            source = Observable.fromCallable(new EmojiCategoryFallback(manager, context))
                    .map(new EmojiListMapper(manager));
        } else {
            VCProto.MaterialCategory[] categories = ((VCProto.MainInfoResponse)mainInfoResponse).materialCategories;
            if (categories.length == 0) {
                source = Observable.fromCallable(new EmojiCategoryFallback(manager, context))
                        .map(new EmojiListMapper(manager));
            } else {
                // The whole array is emitted as a single item
                source = Observable.just((Object) categories)
                        .map(new EmojiArrayMapper(manager));
            }
        }
        ImageBindingAdapter.subscribe(source, new Consumer<List<MaterialCatalog>>(){

            public void accept(List<MaterialCatalog> materialCatalogs) throws Exception {
                bindSticker(materialCatalogs);
            }
        });

    }

    /**
     * With enough gems for the category price, an unlock request is sent; otherwise the coin store
     * opens with the "chatroom" tag and the current anchorJid.
     */
    @Override
    public void onItemClick(VCProto.MaterialCategory data ) {
        //点击解锁
        if (CoinWallet.getInstance().hasEnoughGems(data.price)){
            requestUnlockEmojisDetail(data);
        }else {
            CoinStoreFragment.showIn(getContext(), "chatroom", anchorJid);
        }
    }

    /**
     * Set this before an unlock tap so the coin store receives the id.
     */
    public void setAnchorJid(String jid){
        anchorJid = jid;
    }

    private void requestUnlockEmojisDetail(VCProto.MaterialCategory data){

        // The context must be a MiVideoChatActivity, or the cast throws; the request is bound to
        // that activity's lifecycle.
        MiVideoChatActivity mContext = (MiVideoChatActivity)getContext();
        RxUtils.subscribeWithLifecycle(ApiProvider.requestVpbDeal(
                RequestParams.create()
                        .put("action", DealAction.UNLOCK_EMOJI)
                        .put("id", String.valueOf(data.categoryId))
                ), mContext.bindToLifecycle(),
                new Consumer<VCProto.VPBDealResponse>() {
                    @Override
                    public void accept(VCProto.VPBDealResponse data) throws Exception {
                        // Only status 1 counts as success. The new account info replaces the
                        // session's copy, so isLockEmojis now sees the updated purchased list when
                        // tabs and pages refresh.
                        if (data != null && data.status == 1) {
                            UserSession.getInstance().setAccountInfo(data.accountInfo);
                            if (mAdapter != null){
                                updateTabs();
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Relies on tab i matching emojiCategroies i, as createViews sets them up.
     */
    private void updateTabs(){
        int count = mBinding.tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            EmojiTabView emojiTabView = (EmojiTabView)mBinding.tabLayout.getTabAt(i).getCustomView();
            emojiTabView.updateEmojiLock(isLockEmojis(emojiCategroies.get(i).category));
        }
    }

    /**
     * Each setter starts loadData, so setting both listeners loads and rebuilds the views twice.
     */
    public void setOnStickerClickListener(ItemListener listener) {
        this.iSendMessage = listener;
        loadData();
    }
    public interface CoinsEnoughListener {
        void onNotEnoughCoins(VCProto.Material material);
    }
    public void setiCoinsEnoughSendEmojiListener(CoinsEnoughListener iCoinsEnoughSendEmojiListener) {
        this.iCoinsEnoughSendEmojiListener = iCoinsEnoughSendEmojiListener;
        loadData();
    }

    /**
     * No reload happens here; the new price applies from the next sticker tap.
     */
    public void setEmojisPrice(int emojisPrice) {
        this.emojisPrice = emojisPrice;
    }

}
