package app.banner;

import android.view.View;

import net.aihelp.data.model.rpa.bot.Faq;
import net.aihelp.ui.adapter.cs.agent.AgentFaqAdapter;

import app.databinding.WebBinding;
import app.ui.shop.SyneNiaAdapter;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.ui.widgets.OnItemClickListener;

    /**
     * Click dispatcher for type 0 (web reload), type 1 (coin pack) and any other type (FAQ item).
     */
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
                    HomeLifecycleHandler homeLifecycleHandler = (HomeLifecycleHandler)target;
                    ((WebBinding)homeLifecycleHandler.binding).emptyView.setVisibility(8);
                    try {
                        WebLoader.load(((WebBinding)homeLifecycleHandler.binding).webView, (String)payload);
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // A failed load releases the handler, which removes its web view from the
                        // container.
                        homeLifecycleHandler.release();
                        return;
                    }
                case 1:
                    SyneNiaAdapter syneNiaAdapter = (SyneNiaAdapter)target;
                    SkuItemWrapper skuItemWrapper = (SkuItemWrapper)payload;
                    OnItemClickListener<SkuItemWrapper> itemClickListener = syneNiaAdapter.listener;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(skuItemWrapper);
                        return;
                    }
                    return;
                // Every type other than 0 or 1 lands here, so target must be an AgentFaqAdapter.
                default:
                    AgentFaqAdapter.a((AgentFaqAdapter)target, (Faq.FaqData)payload, view);
                    return;
            }
        }
    }
