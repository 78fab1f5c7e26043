/*
 * Checks that a received picture shows in its chat row and that the save item in its long-press
 * menu stores it. The test encodes a small PNG, uploads it to the local backend and sends a peer
 * image message carrying the returned URL. It then opens the chat, waits for the row's bitmap,
 * picks save through the choose helper and compares the saved file's bytes with the uploaded ones.
 * It also checks the success toast and that the download directory, under a folder named
 * Downloads, is not empty.
 */
package com.priretec.chat.module.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.api.ApiRepository;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.ui.widgets.ActionDialogFragment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import javax.imageio.ImageIO;

import app.binding.BindingViewHolder;

import app.chat.state.CountMessage;
import app.databinding.ChatItemReceiverPictureBinding;
import backend.BackendServer;
import chat.manager.ChatManager;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J70: a received picture shows in its row, and "Save" in its long-press menu downloads it and
 * keeps it among the user's saved pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class SavePictureTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void aReceivedPictureIsSaved() throws Exception {
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 RGB image encoded as PNG. Its bytes are kept for a byte-for-byte comparison with
        // the saved file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] picture = png.toByteArray();
        // The upload answers with a JSON body whose "url" field becomes the message's image URL.
        String uploaded = ApiRepository.getApi().uploadFile(BackendServer.get().getBaseUrl() + "/upload/file",
                MultipartBody.Part.createFormData("file", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), picture)))
                .blockingFirst().string();
        Message message = OpenChatTest.peerMessage(ThreadHandler.IMAGE);
        message.setValueForKey(new JSONObject(uploaded).getString("url"), "image-url");
        XMPPManager.shared().receive(anchor.jid, message);

        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);
        // The last CountMessage in the list is the picture just received.
        CountMessage received = null;
        for (Object item : fragment.adapter.getItems()) {
            if (item instanceof CountMessage) {
                received = (CountMessage) item;
            }
        }
        assertNotNull(received);
        // its row shows the picture
        RecyclerView rows = fragment.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // BindingViewHolder exposes the row's binding. indexOfMessage gives the adapter position
        // of the received item.
        ChatItemReceiverPictureBinding row = (ChatItemReceiverPictureBinding) ((BindingViewHolder<?>)
                rows.findViewHolderForAdapterPosition(fragment.adapter.indexOfMessage(received))).binding;
        // Waits up to 30 rounds of 100 ms for the picture to load as a BitmapDrawable.
        for (int i = 0; i < 30 && !(row.pictureView.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        assertTrue(row.pictureView.getDrawable() instanceof BitmapDrawable);
        // Opens the long-press menu directly, with no view passed.
        fragment.onMessageLongClick(received, null);
        HomeTabsTest.idle(1);
        ActionDialogFragment menu = (ActionDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("BottomSelectDialog");
        choose(menu, fragment.getString(com.priretec.chat.R.string.chat_message_menu_save));
        // The saved file is named after the hash code of the message id, with a .jpg ending,
        // inside the helper's image directory.
        File saved = new File(ChatManager.getInstance().getChatHelper().imageDir, received.id.hashCode() + ".jpg");
        for (int i = 0; i < 30 && !saved.exists(); i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        // Equal bytes show that the file was stored exactly as downloaded, not re-encoded, even
        // though the upload was labelled JPEG.
        assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
        assertEquals(fragment.getString(com.priretec.chat.R.string.save_picture_success), ShadowToast.getTextOfLatestToast());
        File download = new File(ChatManager.getInstance().getChatHelper().downloadDir);
        assertEquals("Downloads", download.getParentFile().getName());
        assertTrue(download.list().length > 0);
    }

    /** Taps the menu's item that shows the word. */
    public static void choose(ActionDialogFragment menu, String word) {
        ViewGroup items = menu.binding.container;
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof TextView && word.contentEquals(((TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
            }
        }
    }
}
