/*
 * Displays a balance number in a title binding. bindData reads the coin count from CoinWallet,
 * while account updates from UserSession replace it with the account's gemsBalance, or with 0 when
 * userAccount is null. The view registers as a listener only while it is attached to a window, so
 * a detached view receives no updates.
 */
package com.priretec.chat.module.bi.ui.coinstore.item;

import android.content.Context;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.widgets.BaseView;

import account.CoinWallet;
import session.UserSession;
import session.AccountInfoListener;

import app.databinding.TitleBinding6;

public class CoinNumberView extends BaseView<TitleBinding6, Object> implements AccountInfoListener {
    public CoinNumberView(Context context) {
        super(context);
    }

    @Override
    public void init() { }

    @Override
    public void bindData(Object object) {
        mDataBinding.titleText.setText(String.valueOf(CoinWallet.getInstance().getCoins()));
    }

    @Override
    public int getBindLayout() {
        return 2131493480;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UserSession.getInstance().addAccountListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UserSession.getInstance().removeAccountListener(this);
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // Updates that arrive before the binding exists, or that carry null info, are ignored.
        if (mDataBinding == null || accountInfo == null) {
            return;
        }
        mDataBinding.titleText.setText(String.valueOf(accountInfo.userAccount == null ? 0 : accountInfo.userAccount.gemsBalance));
    }
}
