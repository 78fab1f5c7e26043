/*
 * Turns the uploaded screenshot results into the report call. Result i is stored in the data field
 * of screenshot i, and any results beyond the screenshot count are dropped. The list is then
 * serialized with Gson and passed to reportYou together with the target, the selected index and
 * the text.
 */
package com.priretec.chat.module.dialog;

import io.reactivex.functions.Function;
import com.google.gson.Gson;

import java.util.List;

public final class ReportSubmitFunction implements Function {

    public final ReportDialogFragment fragment;
    public final String content;


    public ReportSubmitFunction(ReportDialogFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        List<String> btArray = (List<String>) o;
        for (int i = 0; i < btArray.size(); i++) {
            String item = btArray.get(i);
            if (i < fragment.screenshots.size()) {
                ReportDialogFragment.ScreenshotItem screenshotItem = (ReportDialogFragment.ScreenshotItem) fragment.screenshots.get(i);
                screenshotItem.data = item;
            }
        }
        // Each item serializes only data because the Bitmap is transient.
        String replayBase64 = new Gson().toJson(fragment.screenshots);
        return androidx.appcompat.app.z_2.J().reportYou(fragment.targetJid, fragment.getSelectedIndex(), content, replayBase64);
    }
}
