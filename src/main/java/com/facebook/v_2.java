package com.facebook;

import app.chat.state.ExtendedTextMessage;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import extendedtext.ExtendedTextItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import prefs.PreferenceStore;

import com.drakeet.multitype.JavaClassLinker;

/**
 * Consumer, source and item type selector chosen by kind alone.
 */
public final class v_2
  implements Consumer, ObservableOnSubscribe, JavaClassLinker
{
  public final int kind;

  public v_2(int kind)
  {
    this.kind = kind;
  }

  /**
   * Kind 20 takes the new-user reward; 16 and 26 take a result and 23 and 28 an error that need no
   * further handling.
   */
  @Override
  public final void accept(Object value)
  {
    switch (this.kind)
    {
    case 20: 
    {
      // A granted reward is stored, so home asks for it only once.
      VCProto.NewUserRewardResponse response = (VCProto.NewUserRewardResponse)value;
      if (response != null && response.status == 1) {
        PreferenceStore.getInstance().putBoolean("get_coins", true);
      }
      return;
    }
    default: 
      return;
    }
  }

  @Override
  public final void subscribe(ObservableEmitter emitter)
  {
    switch (this.kind)
    {
    case 25: 
      // One tick starts the delayed report.
      emitter.onNext(Boolean.TRUE);
      emitter.onComplete();
      return;
    default: 
      // No contacts to look up: the source ends without a value.
      emitter.onComplete();
      return;
    }
  }

  @Override
  public final Class<?> index(int position, Object data)
  {
    // Every extended text message renders as ExtendedTextItem.
    ExtendedTextMessage message = (ExtendedTextMessage)data;
    return ExtendedTextItem.class;
  }
}
