/*
 * Closes the fragment's popup and hands the clicked conversation item to the fragment's
 * refreshConversation.
 */
package com.priretec.chat.module.messages.converstions;

import android.view.View;

import conversation.ActionItem;

public final class ConversationClickListener implements View.OnClickListener {
  public final MiConversationListFragment fragment;
  public final ActionItem conversation;

  public ConversationClickListener(MiConversationListFragment fragment, ActionItem conversation) {
    this.fragment = fragment;
    this.conversation = conversation;
  }

  @Override
  public void onClick(View view) {
    // The popup is dismissed first, so it is already closed when refreshConversation runs.
    fragment.popupWindow.dismiss();
    fragment.refreshConversation(conversation);
  }
}
