package com.priretec.chat.module.live.present;

import androidx.fragment.app.FragmentActivity;

import app.videocall.VideoCallFragment3;

/** The presenter of an incoming (ringing) call's screen. */
public class LiveCallPresenter extends CallPresenter {

    public LiveCallPresenter(FragmentActivity activity, VideoCallFragment3 fragment) {
        super(activity, fragment);
    }
}
