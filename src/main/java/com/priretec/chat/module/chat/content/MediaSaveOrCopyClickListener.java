/*
 * Handles two message actions, chosen by type. With type 0 it saves a picture message into the
 * chat helper's image directory. A sent picture is copied from its local path; any other picture
 * is downloaded into the download cache and then saved, and an ImageSaveNotifier reports the
 * outcome. Any other type copies a text message to the clipboard, using a valid translation in
 * place of the original text, and then shows a toast.
 */
package com.priretec.chat.module.chat.content;

import io.reactivex.Observable;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.priretec.chat.MiApp;

import app.chat.state.CountMessage;
import app.chat.state.LanguageMessage;
import chat.manager.ChatManager;
import event.CallEvent;
import event.CallEventType;
import toast.AppToast;
import media.download.DownloadFunction;
import media.download.MediaDownloader;
import rxutil.RxUtils;
import chataction.FileCopyCallback;
import chataction.ImageSaveNotifier;
import chataction.SaveImageConsumer;
import chataction.SaveImageErrorConsumer;

import app.io.FileUtils;

import java.io.File;

import translate.TranslationResult;

public final class MediaSaveOrCopyClickListener implements View.OnClickListener {
    /**
     * 0 means save image. Every other value means copy text, and casts the message to
     * LanguageMessage.
     */
    public final int type;
    public final MiAbsMessageFragment fragment;
    public final CallEvent message;

    public MediaSaveOrCopyClickListener(MiAbsMessageFragment miAbsMessageFragment, CallEvent callEvent, int type) {
        this.type = type;
        this.fragment = miAbsMessageFragment;
        this.message = callEvent;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CallEvent callEvent = this.message;
        Fragment hostFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestCode = MiAbsMessageFragment.REQUEST_CODE;
                // The notifier is built before the message type is checked, so it exists even when
                // nothing is saved.
                ImageSaveNotifier notifier = new ImageSaveNotifier(hostFragment.getString(2131887082));
                // Messages that are not a CountMessage are ignored in this branch.
                if (callEvent instanceof CountMessage) {
                    CountMessage countMessage = (CountMessage) callEvent;
                    // The file name is the hash code of the message id. The same id therefore
                    // always maps to the same target, for example imageDir/12345.jpg for an id
                    // hashing to 12345.
                    String savePath = ChatManager.getInstance().getChatHelper().imageDir + File.separator + countMessage.id.hashCode() + ".jpg";
                    if (countMessage.type == CallEventType.SentPicture) {
                        // A sent picture is still on the device, so it is copied instead of downloaded
                        ImageSaveNotifier.showResult(FileUtils.copyFile(countMessage.localPath, savePath, new FileCopyCallback()));
                        return;
                    }
                    MediaDownloader chatHelper = ChatManager.getInstance().getChatHelper();
                    String url = countMessage.downloadUrl;
                    // The cache file sits in the helper's download directory and is named from the
                    // URL by FileUtils.nameForUrl.
                    String cachePath = chatHelper.downloadDir + File.separator + FileUtils.nameForUrl(url);
                    Observable source = Observable.just(url);
                    // The URL is mapped through DownloadFunction, built with the helper, cache
                    // path and URL. A result goes to SaveImageConsumer with savePath, and an error
                    // goes to SaveImageErrorConsumer. Both report through the same notifier.
                    RxUtils.subscribe(source.map(new DownloadFunction(chatHelper, cachePath, url)), new SaveImageConsumer(notifier, savePath), new SaveImageErrorConsumer(notifier));
                    return;
                }
                return;
            }
            default: {
                int requestCode = MiAbsMessageFragment.REQUEST_CODE;
                // This cast assumes a LanguageMessage; any other CallEvent throws
                // ClassCastException here.
                LanguageMessage languageMessage = (LanguageMessage) callEvent;
                String text = languageMessage.text;
                TranslationResult translation = languageMessage.translation;
                // The translation replaces the text only when it exists and isValid returns true.
                if (translation != null && translation.isValid()) {
                    text = languageMessage.translation.text;
                }
                hostFragment.getString(2131886422);
                ((ClipboardManager) MiApp.instance.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
                // By now the clipboard holds the chosen text under the label "text", or an empty
                // string if the text was null. A toast then confirms the copy.
                Context context = MiApp.instance;
                AppToast.makeText(0, context, context.getResources().getString(2131886423)).show();
                return;
            }
        }
    }
}
