/*
 * Click handler shared by three kinds of row, with the type set at construction picking the case.
 * Type 0 retries a HomeLifecycleHandler's page, type 1 forwards a SKU to a SyneNiaAdapter's
 * listener, and any other type opens a FAQ from an AIHelp agent list through openFaq.
 */
package app.banner;

import android.view.View;

import net.aihelp.data.model.rpa.bot.Faq;
import net.aihelp.ui.adapter.cs.agent.AgentFaqAdapter;
import net.aihelp.ui.cs.util.viewer.BotFaqViewer;
import net.aihelp.utils.DomainSupportHelper;
import net.aihelp.utils.FastClickValidator;

import app.databinding.WebBinding;
import app.ui.shop.SyneNiaAdapter;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.ui.widgets.ItemClickListener;

    public final class FaqClickListener implements View.OnClickListener {
        public final int type;
        public final Object target;
        public final Object payload;
        
        public FaqClickListener(int type, Object target, Object payload) {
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
                    // As in ActionClickListener, the empty view is hidden (View.GONE) before the
                    // payload URL is loaded; if loading throws, the handler releases its page,
                    // after which HomeLifecycleHandler.load accepts a new one.
                    HomeLifecycleHandler homeLifecycleHandler = (HomeLifecycleHandler)target;
                    ((WebBinding)homeLifecycleHandler.binding).emptyView.setVisibility(8);
                    try {
                        WebLoader.load(((WebBinding)homeLifecycleHandler.binding).webView, (String)payload);
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        homeLifecycleHandler.release();
                        return;
                    }
                case 1:
                    SyneNiaAdapter syneNiaAdapter = (SyneNiaAdapter)target;
                    SkuItemWrapper skuItemWrapper = (SkuItemWrapper)payload;
                    ItemClickListener<SkuItemWrapper> itemClickListener = syneNiaAdapter.listener;
                    // With no listener set the click is dropped.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(skuItemWrapper);
                        return;
                    }
                    return;
                default:
                    openFaq((AgentFaqAdapter)target, (Faq.FaqData)payload, view);
                    return;
            }
        }

        /**
         * A tap on a FAQ row of the served AIHelp agent adapter, as the adapter handles it itself
         * (its own handler is private): once per fast-click window the FAQ is marked as viewed and
         * its page opens in AIHelp's FAQ viewer.
         */
        private static void openFaq(AgentFaqAdapter adapter, Faq.FaqData faqData, View view) {
            // faqData is tested first, so FastClickValidator.validate() is not consulted for a
            // null item; a click the validator rejects does nothing.
            if (faqData == null || !FastClickValidator.validate()) {
                return;
            }
            // The viewed mark is set before the viewer opens, whatever the page then does.
            faqData.setFaqViewed(true);
            String url = DomainSupportHelper.correctDomain(faqData.getFaqContent());
            // The marker is added only once: a corrected URL ending in ?id=7 gets &isCustom=1
            // appended, while one already containing isCustom=1 is left as it is.
            if (!url.contains("isCustom=1")) {
                url = url + "&isCustom=1";
            }
            BotFaqViewer.INSTANCE.show(view.getContext(), url);
        }

    }
