/*
 * Empty item type, used as the row model cast by CoinStoreItemBinder.
 */
package com.priretec.chat.module.bi.ui.coinstore;

public final class CoinStoreItem {}
