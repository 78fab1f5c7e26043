/*
 * Anchor profile screen built on UserProfileFragment. readArguments wires the album pager and its
 * dot indicators, two horizontal video lists, a local purchase broadcast receiver and a 20-second
 * polling subscription. bindUserInfo requests the anchor's videos and languages, renderProfile
 * requests the like count, and refreshAvatar fills the unlocked video list and the album pager.
 * When a purchase-success broadcast arrives, the matching entry in videos gets its URL and the
 * locked list is redrawn. pageIndicators and currentPage are kept in step by refreshAvatar and the
 * page callback, and subscription is disposed before each resubscribe and in onDestroy.
 */
package com.priretec.chat.module.mine;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.z_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.chatsdk.core.types.AnchorVideoInfo;

import com.facebook.u_2;
import com.facebook.v_2;
import com.facebook.y_2;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.messages.videohistory.HistoryCallbackHandler;
import com.priretec.chat.ui.widgets.ObservableScrollView;
import com.priretec.chat.utility.DensityUtils;

import account.AccountActions;
import ui.match.NoOpClickListener;
import chat.dispatch.CallbackDispatcher;
import app.databinding.AvatarBaseBinding;
import app.databinding.ChatProfileBinding;
import app.databinding.RoundedImageBinding;
import rxerror.ErrorCallback;
import likeme.SwitchFunction;
import rxutil.RxUtils;
import session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MiUserDetailAnchorFragment extends UserProfileFragment {
   public static final int DEFAULT_POSITION = 0;
   /**
    * One dot per album page, in page order, so a pager position indexes its dot directly;
    * refreshAvatar rebuilds it.
    */
   public final ArrayList<ImageView> pageIndicators = new ArrayList<>();
   /**
    * Dot size in pixels (3dp tall, 20dp wide), converted once when the fragment is built.
    */
   public final int dotHeight = DensityUtils.dpToPx(3);
   public final int dotWidth = DensityUtils.dpToPx(20);
   /**
    * Scanned by purchaseReceiver; it may be null, which the scan loop allows.
    */
   public List<AnchorVideoInfo> videos;
   public LanguageAdapter languageAdapter;
   /**
    * Index of the dot currently styled as selected; the page callback reads it, so it must stay
    * below pageIndicators.size().
    */
   public int currentPage = 0;
   public VideoAdapter videoAdapter;
   /**
    * Bound to photoList with showLockedCover on, so entries with an empty videoUrl load their
    * cover through the locked branch.
    */
   public VideoAdapter lockedVideoAdapter;
   /**
    * Polling subscription from readArguments; disposed before it is replaced and again in
    * onDestroy.
    */
   public Disposable subscription = null;
   /**
    * First restores the old dot (currentPage) to its unselected style for its slot (first, last or
    * middle), then gives the new dot the selected style for its slot. Example with 3 dots,
    * currentPage 0 and position 2: dot 0 gets the first-unselected background, dot 2 the
    * last-selected one, and currentPage becomes 2.
    */
   public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
      @Override
      public final void onPageSelected(int position) {
         super.onPageSelected(position);
         if (MiUserDetailAnchorFragment.this.pageIndicators.size() > 0) {
            // A single dot only ever has position 0, so it just gets the single-dot background and
            // nothing is deselected.
            if (MiUserDetailAnchorFragment.this.pageIndicators.size() == 1) {
               ((ImageView)MiUserDetailAnchorFragment.this.pageIndicators.get(position)).setBackgroundResource(2131231070);
            } else {
               if (MiUserDetailAnchorFragment.this.currentPage == 0) {
                  ((ImageView)MiUserDetailAnchorFragment.this.pageIndicators.get(MiUserDetailAnchorFragment.this.currentPage)).setBackgroundResource(2131231069);
               } else if (MiUserDetailAnchorFragment.this.currentPage == MiUserDetailAnchorFragment.this.pageIndicators.size() - 1) {
                  ((ImageView)MiUserDetailAnchorFragment.this.pageIndicators.get(MiUserDetailAnchorFragment.this.currentPage)).setBackgroundResource(2131231067);
               } else {
                  ((ImageView)MiUserDetailAnchorFragment.this.pageIndicators.get(MiUserDetailAnchorFragment.this.currentPage)).setBackgroundResource(2131231072);
               }

               // The first-dot selected resource here is the one refreshAvatar gives dot 0 when
               // there are several dots, so page 0 starts out shown as selected.
               if (position == 0) {
                  ((ImageView)MiUserDetailAnchorFragment.this.pageIndicators.get(position)).setBackgroundResource(2131231068);
               } else if (position == MiUserDetailAnchorFragment.this.pageIndicators.size() - 1) {
                  ((ImageView)MiUserDetailAnchorFragment.this.pageIndicators.get(position)).setBackgroundResource(2131231066);
               } else {
                  ((ImageView)MiUserDetailAnchorFragment.this.pageIndicators.get(position)).setBackgroundResource(2131231071);
               }
            }

            // Updated in both branches, so the next call deselects the dot selected here.
            MiUserDetailAnchorFragment.this.currentPage = position;
         }

      }
   };
   /**
    * Handles "action_purchase_video_success": it looks for the video in videos whose videoId
    * equals that of the "video_info" extra, copies the extra's videoUrl onto it and redraws the
    * locked list. With a non-empty URL, VideoAdapter.onBindViewHolder takes the normal cover
    * branch instead of the locked one.
    */
   public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
      @Override
      public final void onReceive(Context context, Intent intent) {
         if (intent != null && TextUtils.equals(intent.getAction(), "action_purchase_video_success")) {
            AnchorVideoInfo oldVideoInfo = (AnchorVideoInfo)intent.getParcelableExtra("video_info");

            try {
               int i = 0;

               // Re-reads videos on each pass and stops if it is null; the break below ends the
               // scan at the first id match.
               while(MiUserDetailAnchorFragment.this.videos != null && i < MiUserDetailAnchorFragment.this.videos.size()) {
                  AnchorVideoInfo videoInfo = (AnchorVideoInfo)MiUserDetailAnchorFragment.this.videos.get(i);
                  if (oldVideoInfo != null && TextUtils.equals(oldVideoInfo.videoId, videoInfo.videoId)) {
                     videoInfo.videoUrl = oldVideoInfo.videoUrl;
                     MiUserDetailAnchorFragment.this.lockedVideoAdapter.notifyDataSetChanged();
                     break;
                  }

                  ++i;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

         }
      }
   };

   /**
    * Replaces the inherited method with an empty body, so no avatar URL update runs from this
    * screen.
    */
   @Override
   public final void updateAvatarUrl() {
   }

   @Override
   public final void bindUserInfo() {
      super.bindUserInfo();
      // The video request runs even with an empty jid; only the language request below depends on
      // the jid being non-empty.
      RxUtils.subscribe(z_2.J().getAnchorVideo(this.jid), new CallbackDispatcher(this, 23), new HistoryCallbackHandler(1));
      if (!TextUtils.isEmpty(this.jid)) {
         RxUtils.subscribe(ApiProvider.requestAnchorLanguages(this.jid), new com.priretec.chat.module.chat.content.user.CallbackDispatcher(this, 23), new y_2(26));
      }
   }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in readArguments; the polling subscription is then disposed
        // if one was started.
        LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(this.purchaseReceiver);
        if (this.subscription != null) {
            this.subscription.dispose();
        }

    }

    @Override
    public final Observable<VCProto.GetMultiOnlineStatusResponse> requestOnlineStatus(String[] jids) {
        // Passes null as the first argument and forwards the jids unchanged.
        return ApiProvider.requestMultiOnlineStatus(null, jids);
    }

    @Override
    public final void refreshSelfState() {
        // Sends a QUERY account action for this profile's jid, bound to the fragment lifecycle so
        // the result is dropped once that lifecycle ends.
        RxUtils.subscribeWithLifecycle(ApiProvider.requestAccountService(RequestParams.create().put("targetJid", new String[]{this.jid}).put("action", Integer.valueOf(AccountActions.QUERY))), this.bindToLifecycle(), new Consumer() {
            @Override
            public final void accept(Object result) throws Exception {
                VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse)result;
                // Goes on only when status is 1 and at least one account info came back; only the
                // first entry is used.
                if (response != null && response.status == 1 && response.accountInfo != null && response.accountInfo.length > 0) {
                    VCProto.AccountInfo accountInfo = response.accountInfo[0];
                    // Also checks binding, since the response can arrive after the view binding is
                    // gone.
                    if (accountInfo != null && MiUserDetailAnchorFragment.this.binding != null) {
                        if (accountInfo.anchorAccount != null && UserSession.isLoggedIn()) {
                            int superstar = accountInfo.anchorAccount.superstar;
                        }

                    }
                }
            }
        }, new ErrorCallback());
    }

    @Override
    public final void readArguments() {
      super.readArguments();
      ((ChatProfileBinding)this.binding).imageTwo.setOnClickListener(new NoOpClickListener(1));
      ((ChatProfileBinding)this.binding).scrollContainer.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
              public void onScroller(ObservableScrollView view, int x, int y, int oldX, int oldY) {
              }
          });
      // The pager shows album image URLs, which refreshAvatar assigns to this adapter.
      this.languageAdapter = new LanguageAdapter();
      ((ChatProfileBinding)this.binding).pager.setAdapter(this.languageAdapter);
      ((ChatProfileBinding)this.binding).pager.registerOnPageChangeCallback(this.pageChangeListener);
      // Unlocked, horizontal list (orientation 0) on giftList; refreshAvatar gives it a single
      // video.
      this.videoAdapter = new VideoAdapter(false);
      ((ChatProfileBinding)this.binding).giftList.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
      ((ChatProfileBinding)this.binding).giftList.setAdapter(this.videoAdapter);
      // Locked list on photoList; purchaseReceiver redraws it after a purchase.
      this.lockedVideoAdapter = new VideoAdapter(true);
      ((ChatProfileBinding)this.binding).photoList.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
      ((ChatProfileBinding)this.binding).photoList.setAdapter(this.lockedVideoAdapter);
      // Registered here and unregistered in onDestroy, so the two must stay paired.
      LocalBroadcastManager.getInstance(this.getContext()).registerReceiver(this.purchaseReceiver, new IntentFilter("action_purchase_video_success"));
      // Only the "spot" source shows the spacer and the chat bar with its animation; any other
      // source hides both (8 is View.GONE).
      if (TextUtils.equals(this.source, "spot")) {
         ((ChatProfileBinding)this.binding).spacer.setVisibility(View.VISIBLE);
         ((ChatProfileBinding)this.binding).chatBar.setVisibility(View.VISIBLE);
         ((ChatProfileBinding)this.binding).chatBar.playLottie();
      } else {
         ((ChatProfileBinding)this.binding).spacer.setVisibility(8);
         ((ChatProfileBinding)this.binding).chatBar.setVisibility(8);
      }

      // Disposes an earlier poll so that running this method again does not leave two intervals
      // active.
      if (this.subscription != null) {
         this.subscription.dispose();
      }

      // Polls only when there is a jid and a binding; the first tick fires at once (initial delay
      // 0).
      if (!TextUtils.isEmpty(this.jid) && this.binding != null) {
         // Polls every 20 seconds, bound to the fragment lifecycle
         Observable interval = Observable.interval(0L, 20L, TimeUnit.SECONDS, Schedulers.computation()).compose(this.bindToLifecycle());
         // Each tick is flat-mapped through SwitchFunction; onTerminateDetach drops the chain's
         // references when it terminates or is disposed.
         Observable switched = interval.onTerminateDetach().flatMap(new SwitchFunction(this, 4));
         // Errors go to the error consumer instead of the default handler, and completion does
         // nothing.
         this.subscription = switched.onTerminateDetach().subscribe(new u_2(26), new v_2(28), Functions.EMPTY_ACTION);
      }

   }

   @Override
   public final void renderProfile() {
      super.renderProfile();
      // Asks for the like count of this jid alone; the result goes to LikeNumCallback and is tied
      // to the fragment lifecycle.
      ApiProvider.requestLikeNumber(this.bindToLifecycle(), new String[]{this.jid}, new LikeNumCallback(this));
   }

   @Override
   public final void refreshAvatar() {
      // True when the profile has a video or at least one album image; when it is false, the
      // method returns without touching any view.
      boolean hasCover;
      if (this.userProfile.getVideo() != null) {
         hasCover = true;
      } else if (this.userProfile != null && this.userProfile.getAlbums() != null && this.userProfile.getAlbums().size() > 0) {
         hasCover = true;
      } else {
         hasCover = false;
      }

      if (!hasCover) {
         if (!TextUtils.isEmpty(this.userProfile.getGoddessCoverUrl())) {
            this.userProfile.getGoddessCoverUrl();
            return;
         } else {
            this.userProfile.getAvatarUrl();
            return;
         }
      } else {
         // The single video is wrapped in a one-item list for videoAdapter, and imageOne and
         // giftList are made visible to show it.
         AnchorVideoInfo video = this.userProfile.getVideo();
         if (video != null) {
            ArrayList<AnchorVideoInfo> videoList = new ArrayList<>();
            videoList.add(video);
            ((ChatProfileBinding)this.binding).imageOne.setVisibility(View.VISIBLE);
            ((ChatProfileBinding)this.binding).giftList.setVisibility(View.VISIBLE);
            VideoAdapter adapter = this.videoAdapter;
            adapter.videos = videoList;
            adapter.notifyDataSetChanged();
         }

         // A null album list becomes empty; otherwise the entries are copied into a new list that
         // the pager then uses.
         ArrayList albums = this.userProfile.getAlbums() == null ? new ArrayList<>() : new ArrayList<>(this.userProfile.getAlbums());
         // With images, the dots and pager content are rebuilt; with none, the pager and the dot
         // container are hidden.
         if (albums.size() > 0) {
            Context context = this.getContext();
            int size = albums.size();
               ((ChatProfileBinding)this.binding).rightContainer.removeAllViews();
               // Cleared together with the container so dot indices match the new pages.
               this.pageIndicators.clear();

               // Dot styles: a lone dot gets the single-dot background, the first of several gets
               // the selected-first background, the last and middle ones get their unselected
               // styles. Example with 3 images: dot 0 selected-first, dot 1 middle, dot 2 last.
               for(int i = 0; i < size; ++i) {
                  ImageView dotView = new ImageView(context);
                  LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.dotWidth, this.dotHeight);
               if (i == 0) {
                  if (size == 1) {
                     dotView.setBackgroundResource(2131231070);
                  } else {
                        dotView.setBackgroundResource(2131231068);
                     }
               } else if (i == size - 1) {
                        dotView.setBackgroundResource(2131231067);
               } else {
                        dotView.setBackgroundResource(2131231072);
                     }

                     this.pageIndicators.add(dotView);
                     ((ChatProfileBinding)this.binding).rightContainer.addView(dotView, layoutParams);
                  }

                  // The album URLs become the pager's data, one page per image, matching one dot
                  // each.
                  this.languageAdapter.languages = albums;
               this.languageAdapter.notifyDataSetChanged();
               } else {
               ((ChatProfileBinding)this.binding).pager.setVisibility(View.GONE);
               ((ChatProfileBinding)this.binding).rightContainer.setVisibility(View.GONE);
               }
            }

   }

   public final class VideoViewHolder extends RecyclerView.ViewHolder {
      public final AvatarBaseBinding binding;

      public VideoViewHolder(AvatarBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
         }
    }

    /**
     * Horizontal video list adapter; showLockedCover decides how a cover loads for an entry that
     * has no video URL yet.
     */
    public final class VideoAdapter extends RecyclerView.Adapter {
        public final MiUserDetailAnchorFragment fragment = MiUserDetailAnchorFragment.this;
        public List<AnchorVideoInfo> videos = new ArrayList<AnchorVideoInfo>();
        public final boolean showLockedCover;

        public VideoAdapter(final boolean showLockedCover) {
            this.showLockedCover = showLockedCover;
        }

        @Override
        public final int getItemCount() {
            return this.videos.size();
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder)viewHolder;
            final AnchorVideoInfo anchorVideoInfo = this.videos.get(n);
            // Uses the locked loader only when this adapter is the locked one and the URL is
            // empty; once purchaseReceiver fills the URL, the same item uses the normal loader
            // with a placeholder.
            if (this.showLockedCover && TextUtils.isEmpty(anchorVideoInfo.videoUrl)) {
                z_2.U(videoViewHolder.binding.image, anchorVideoInfo.coverUrl);
            }
            else {
                z_2.Y(videoViewHolder.binding.image, anchorVideoInfo.coverUrl, 2131232400);
            }
            // A new listener is set on each bind, carrying the current position and video.
            videoViewHolder.binding.getRoot().setOnClickListener((View.OnClickListener)new VideoClickListener(this, n, anchorVideoInfo));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
            // Inflated with the application context from MiApp.instance rather than the parent's
            // context, without attaching to the parent.
            return new VideoViewHolder((AvatarBaseBinding)DataBindingUtil.inflate(LayoutInflater.from(MiApp.instance), 2131493262, viewGroup, false));
        }
    }

   public final class LanguageViewHolder extends RecyclerView.ViewHolder {
      public final RoundedImageBinding binding;

      public LanguageViewHolder(RoundedImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
         }
    }

   /**
    * Pager adapter whose entries are image URLs (refreshAvatar gives it the album list), one page
    * per URL.
    */
   public final class LanguageAdapter extends RecyclerView.Adapter {
      public final MiUserDetailAnchorFragment fragment = MiUserDetailAnchorFragment.this;
      public ArrayList<String> languages = new ArrayList<>();

      @Override
      public final int getItemCount() {
         return this.languages.size();
      }

       @Override
       public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           return new LanguageViewHolder((RoundedImageBinding) DataBindingUtil.inflate(LayoutInflater.from(MiApp.instance), 2131493260, parent, false));
       }

       @Override
       public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int n) {
         LanguageViewHolder holder = (LanguageViewHolder)viewHolder;
         // Loads the URL at this position with a placeholder, and a tap opens PhotoClickListener
         // with the page index.
         z_2.Y(holder.binding.mImageView, (String)this.languages.get(n), 2131232018);
         holder.binding.getRoot().setOnClickListener(new PhotoClickListener(this, n));
      }
   }
}
