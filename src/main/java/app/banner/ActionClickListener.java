/*
 * One click handler serving several kinds of view: the type given at construction decides, on each
 * click, how target and payload are cast and used. Type 0 reloads a web page into an
 * EncodeContext, 1 forwards a SKU to its adapter's listener, 2 opens a text message's footer link
 * and reports the click, 3 hands a card to FaceItemView, 4 opens a report dialog, and every other
 * value serves an option row. The two-argument constructor builds type 4 directly.
 */
package app.banner;

import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.analytics.EventReporter;
import app.chat.state.ExtendedTextMessage;
import app.databinding.BaseWebBinding;
import app.databinding.WebMessageBinding;
import app.options.OptionAdapter;
import app.options.OptionItem;
import app.ui.shop.SkuAdapter;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.module.faceu.FaceItemView;
import com.priretec.chat.module.mine.VideoPhotoActivity;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.UIHelper;

    public final class ActionClickListener implements View.OnClickListener {
        public final int type;
        public final Object target;
        public final Object payload;
        
        /**
         * target and payload must be of the classes the matching case casts them to; a mismatch
         * only shows up as a ClassCastException when the view is clicked.
         */
        public ActionClickListener(int type, Object target, Object payload) {
            this.type = type;
            this.target = target;
            this.payload = payload;
        }

        public final void onClick(View view) {
            int type = this.type;
            Object payload = this.payload;
            Object target = this.target;
            switch (type) {
                case 0:
                    // payload is the URL to load; the empty view is set to View.GONE (8) first so
                    // the page can show in its place.
                    EncodeContext encodeContext = (EncodeContext)target;
                    ((BaseWebBinding)encodeContext.binding).emptyView.setVisibility(8);
                    try {
                        WebLoader.load(((BaseWebBinding)encodeContext.binding).webView, (String)payload);
                        return;
                    } catch (Exception exception) {
                        // A load that throws is not retried: the whole EncodeContext is released
                        // instead.
                        exception.printStackTrace();
                        encodeContext.release();
                        return;
                    }
                case 1:
                    SkuAdapter skuAdapter = (SkuAdapter)target;
                    SkuItemWrapper skuItemWrapper = (SkuItemWrapper)payload;
                    ItemClickListener<SkuItemWrapper> itemClickListener = skuAdapter.listener;
                    // With no listener set the click is dropped.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(skuItemWrapper);
                        return;
                    }
                    return;
                case 2:
                    ExtendedTextMessage extendedTextMessage = (ExtendedTextMessage)target;
                    WebMessageBinding binding = (WebMessageBinding)payload;
                    // Only a message with a non-empty footer reacts; the footer is both the URL
                    // opened and the url parameter of the reported click event.
                    if (!TextUtils.isEmpty(extendedTextMessage.footer)) {
                        UIHelper.openUrl(binding.messageView.getContext(), extendedTextMessage.footer);
                        String url = extendedTextMessage.footer;
                        ArrayMap params = EventReporter.buildBaseParams();
                        params.put("url", url);
                        EventReporter.sendEvent("event_web_message_click", params);
                        return;
                    }
                    return;
                case 3:
                    FaceItemView.onCardClick((FaceItemView)target, (VCProto.VCard)payload, view);
                    return;
                case 4:
                    int i = VideoPhotoActivity.INITIAL_INDEX;
                    // payload is the id handed to the report dialog, with "detail" as its second
                    // argument and null as its third; TextUtils.isEmpty is true for null too, so a
                    // null or empty id shows nothing.
                    if (!TextUtils.isEmpty((String)payload)) {
                        ReportDialogFragment.newInstance((String)payload, "detail", (String)null).show((FragmentManager)target, "ReportFragment");
                        return;
                    }
                    return;
                // Any type other than 0 to 4 lands here, negatives included.
                default:
                    OptionAdapter optionAdapter = (OptionAdapter)target;
                    OptionItem optionItem = (OptionItem)payload;
                    OptionAdapter.Listener listener = optionAdapter.listener;
                    if (listener != null) {
                        listener.onOptionClick(optionItem);
                        return;
                    }
                    return;
            }
        }

        /**
         * Same as new ActionClickListener(4, fragmentManager, str).
         */
        public ActionClickListener(FragmentManager fragmentManager, String str) {
            this.type = 4;
            this.payload = str;
            this.target = fragmentManager;
        }
    }
