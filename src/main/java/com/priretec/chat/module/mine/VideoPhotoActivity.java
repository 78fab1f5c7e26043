/*
 * Full-screen pager over an optional anchor video followed by album images, with a row of dot
 * indicators built one per image. launch packs the start index, target jid, video and image URLs
 * into the intent. init builds a VideoFragment when a video is given, then one
 * ImagePreviewFragment and one dot per image, and passes the fragment list to VideoPhotoAdapter.
 * selectPage restyles the dots on each page change, using currentPage as the dot to deselect.
 */
package com.priretec.chat.module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.y_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.chatsdk.core.types.AnchorVideoInfo;

import com.google.android.material.textfield.u_2;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.utility.DensityUtils;

import java.util.ArrayList;
import android.view.View;

import app.databinding.RtlPagerBinding;
import app.ui.callback.ViewClickHandler;
import app.videocall.ImagePreviewFragment;
import app.videocall.VideoFragment;

public class VideoPhotoActivity extends MiVideoChatActivity<RtlPagerBinding> {
    /**
     * One dot per album image, in album order; selectPage indexes it by pager position.
     */
    public final ArrayList<ImageView> indicators = new ArrayList<>();
    public final int dotHeight = DensityUtils.dpToPx(3);
    public static final int INITIAL_INDEX = 0;
    public final int dotWidth = DensityUtils.dpToPx(20);
    /**
     * Index of the dot currently styled as selected; selectPage reads it before overwriting it.
     */
    public int currentPage = 0;
    /**
     * Pages in pager order: the video page first when there is one, then one preview per image.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Starts empty and is replaced by the intent's "targetJid" extra, which can be null.
     */
    public String targetJid = "";

    @Override
    public final int getLayoutId() {
        return 2131492932;
    }

    @Override
    public final void init() {
        fragments = new ArrayList<>();
        // Stays -1 when there is no intent, so no page is preselected; with an intent it defaults
        // to 0.
        int initialIndex = -1;
        Intent intent = getIntent();
        if (intent != null) {
            initialIndex = getIntent().getIntExtra("index", INITIAL_INDEX);
            targetJid = getIntent().getStringExtra("targetJid");
            AnchorVideoInfo videoInfo = (AnchorVideoInfo) getIntent().getParcelableExtra("anchorVideoInfo");
            ArrayList<String> album = getIntent().getStringArrayListExtra("album");
            if (videoInfo != null) {
                // The video page receives the video, the target jid as contact and the fixed
                // source "details".
                Fragment fragment = new VideoFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("video_info", videoInfo);
                bundle.putString("EXTRA_CONTACT", targetJid);
                bundle.putString("source", "details");
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            if (album != null) {
                for (int i = 0; i < album.size(); ++i) {
                    ImageView dotView = new ImageView(VideoPhotoActivity.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotWidth, dotHeight);
                    // Same styling as the profile screen: the first of several dots gets the
                    // selected-first background, the last and middle ones their unselected styles.
                    if (i == 0) {
                        if (album.size() == 0) {
                            dotView.setBackgroundResource(2131231070);
                        } else {
                            dotView.setBackgroundResource(2131231068);
                        }

                    } else if (i == album.size() - 1) {
                        dotView.setBackgroundResource(2131231067);
                    } else {
                        dotView.setBackgroundResource(2131231072);
                    }

                    indicators.add(dotView);
                    binding.rootLayout.addView(dotView, params);
                    Bundle bundle = y_2.c("imageUrl", album.get(i));
                    Fragment fragment = new ImagePreviewFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }
        }

        // Built after the list is filled; getCount and getItem read fragments directly.
        VideoPhotoAdapter adapter = new VideoPhotoAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The page listener is added only below, so setCurrentItem does not trigger it here and
        // selectPage is called explicitly. Example: index 2 with 4 dots deselects dot 0, selects
        // dot 2 and sets currentPage to 2.
        if (initialIndex>=0) {
            selectPage(initialIndex);
            binding.viewPager.setCurrentItem(initialIndex, false);
        }
        binding.imageView.setOnClickListener(new u_2(this, 15));
        binding.badgeImage.setOnClickListener(new ViewClickHandler(this, 11));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Precondition: page and currentPage must both be below indicators.size(), otherwise get()
     * throws. Example with 4 dots, currentPage 1 and page 3: dot 1 gets the middle-unselected
     * background, dot 3 the last-selected one, and currentPage becomes 3.
     */
    public final void selectPage(int page) {
        if (indicators.size() > 0) {

            if (indicators.size() == 1) {
                // With a single dot, page is used as the index, so it must be 0.
                ImageView imageView1 = (ImageView) indicators.get(page);
                imageView1.setBackgroundResource(2131231070);
            } else {
                if (currentPage == 0) {
                    ImageView imageView2 = (ImageView) indicators.get(currentPage);
                    imageView2.setBackgroundResource(2131231069);
                } else if (currentPage == indicators.size() - 1) {
                    ImageView imageView3 = (ImageView) indicators.get(currentPage);
                    imageView3.setBackgroundResource(2131231067);
                } else {
                    ImageView imageView4 = indicators.get(currentPage);
                    imageView4.setBackgroundResource(2131231072);
                }

                if (page == 0) {
                    ImageView imageView5 = indicators.get(page);
                    imageView5.setBackgroundResource(2131231068);
                } else if (page == indicators.size() - 1) {
                    ImageView imageView6 = indicators.get(page);
                    imageView6.setBackgroundResource(2131231066);
                } else {
                    ImageView imageView7 = indicators.get(page);
                    imageView7.setBackgroundResource(2131231071);
                }
            }

            currentPage = page;
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // The same transition resource is used for enter and exit, matching the pair in launch.
        overridePendingTransition(2130772056, 2130772056);
    }

    /**
     * context must be an Activity, since it is cast to one to set the transition after
     * startActivity.
     */
    public static void launch(Context context, int index, AnchorVideoInfo videoInfo, ArrayList<String> photos, String targetJid) {
        Intent intent = new Intent(context, VideoPhotoActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("targetJid", targetJid);
        intent.putExtra("anchorVideoInfo", videoInfo);
        intent.putStringArrayListExtra("album", photos);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(2130772056, 2130772056);
    }

    /** Shows one picture of a chat (url) full screen; shared is the view it opens from. */
    public static void start(Context context, View shared, String url) {
        // Launches with this single URL at index 0, no video and an empty target jid.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(url);
        launch(context, 0, null, photos, "");
    }

    /**
     * Hands out the prebuilt instances from fragments by position, so the page count follows the
     * size of that list.
     */
    public class VideoPhotoAdapter extends FragmentPagerAdapter {
        public VideoPhotoAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }
    }
}
