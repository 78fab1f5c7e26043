/*
 * Starts playing a video in the fragment's robot video view and logs a start-load event. It first
 * records the load start time and the URL on the fragment and makes the view visible. It then
 * initializes the player and registers the fragment as its completion, prepared and error
 * listener. Finally it prepares and starts the given URL.
 */
package com.priretec.chat.module.match.fachat;

import androidx.collection.ArrayMap;
import com.priretec.chat.utility.UIHelper;

import app.analytics.EventReporter;

public final class RobotVideoStarter implements Runnable {
    public final FaChatMatchFragment fragment;
    public final String jid;
    public final String videoUrl;

    public RobotVideoStarter(FaChatMatchFragment fragment, String str, String str2) {
        this.fragment = fragment;
        this.jid = str;
        this.videoUrl = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.getClass();
        this.fragment.videoLoadStartTime = System.currentTimeMillis();
        String str = this.videoUrl;
        this.fragment.videoUrl = str;
        this.fragment.binding.robotVideoView.setVisibility(0);
        this.fragment.binding.robotVideoView.setResizeMode(4);
        this.fragment.binding.robotVideoView.initPlayer();
        // The listeners are set before prepare, so an early prepared or error callback still
        // reaches the fragment.
        this.fragment.binding.robotVideoView.setOnCompletionListener(this.fragment);
        this.fragment.binding.robotVideoView.setOnPreparedListener(this.fragment);
        this.fragment.binding.robotVideoView.setOnErrorListener(this.fragment);
        this.fragment.binding.robotVideoView.prepare(str);
        this.fragment.binding.robotVideoView.start();
        // The wait is measured from the fragment's match start; a match that began 3200 ms earlier
        // logs has_wait_connect_time 3200.
        long j = System.currentTimeMillis() - this.fragment.matchStartTime;
        boolean isAlive = this.fragment.peerAlive;
        ArrayMap returnedParams = EventReporter.buildBaseParams();
        returnedParams.put("has_wait_connect_time", j);
        returnedParams.put("video_url", str);
        String str3 = this.jid;
        returnedParams.put("target_jid", str3);
        returnedParams.put("is_alive", isAlive);
        returnedParams.put("friend_state", UIHelper.isFriend(str3) ? "friend" : "noFriend");
        EventReporter.sendEvent("event_match_robot_start_load", returnedParams);
    }
}
