/*
 * Runs the fragment reload later; RefreshReceiver posts it when a refresh broadcast arrives while
 * the list is scrolling.
 */
package com.priretec.chat.module.messages.history;

public final class ReceiverRefreshTask implements Runnable {

	public final MessageVideoHistoryFragment.RefreshReceiver receiver;

	@Override
	public final void run() {
		int state = MessageVideoHistoryFragment.RefreshReceiver.INITIAL_STATE;
		int index = MessageVideoHistoryFragment.DEFAULT_INDEX;
		receiver.fragment.reload();
	}

	public ReceiverRefreshTask(MessageVideoHistoryFragment.RefreshReceiver receiver) {
		this.receiver = receiver;
	}
}
