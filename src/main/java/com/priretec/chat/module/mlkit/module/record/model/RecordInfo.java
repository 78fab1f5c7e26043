package com.priretec.chat.module.mlkit.module.record.model;

import java.util.List;

/**
 * What a recorded ("alive" robot) match video carries besides the video: the moments, in ms from
 * the start of the video, at which the recorded anchor did something on screen. The match result
 * brings it as JSON.
 */
public class RecordInfo {
    public String videoUrl;
    public long duration;
    public List<Item> items;

    public static class Item {
        /** Position in the video, in ms. */
        public long time;
        public String type;
        public String content;
    }
}
