/*
 * Holds the call type as LiveData and derives a source type name from it. It also reads match
 * prices from the user session. getMatchPrice builds a small map of prices by match type from the
 * session's info, and getVideoPrice reads the flash price from the match info.
 */
package com.priretec.chat.module.match.fachat;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import io.reactivex.disposables.Disposable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import session.UserSession;


import com.priretec.chat.module.api.protocol.nano.VeegoProto;


public final class FaChatViewModel extends ViewModel {
   /**
    * Starts at 2, so getSourceTypeName returns "flash_video" until setCallType changes the value.
    */
   public final MutableLiveData<Integer> callType = new MutableLiveData<>(Integer.valueOf(2));
   public Disposable friendRequestTask;

   public final String getSourceTypeName() {
      Integer current = this.callType.getValue();
      // A null value, or any value other than 2 and 3, gives "private_video"; 3 gives
      // "match_flash".
      if (current == null) {
         return "private_video";
      } else {
         int matchType = current;
         if (matchType != 2) {
            return matchType != 3 ? "private_video" : "match_flash";
         } else {
            return "flash_video";
         }
      }
   }

   public static int getMatchPrice(String matchType) {
      ArrayMap prices = new ArrayMap<>();
      VeegoProto.VeegoInfoResponse info = UserSession.getInstance().getVeegoInfo();
      int femalePrice = 5;
      // Without session info, the male price defaults to 5, and so does the female price.
      int malePrice = info == null ? 5 : info.matchMalePrice;
      UserSession session = UserSession.getInstance();
      boolean anchor = UserSession.isAnchor();
      int fallback = 0;
      // For anchors the female price is 0. Others get the session's female price; for example, a
      // non-anchor with no session info gets 5.
      if (anchor) {
         femalePrice = 0;
      } else {
         VeegoProto.VeegoInfoResponse sessionInfo = session.getVeegoInfo();
         if (sessionInfo != null) {
            femalePrice = sessionInfo.matchFemalePrice;
         }
      }

      prices.put("random", 0);
      prices.put("male", malePrice);
      prices.put("female", femalePrice);
      // "random" is always 0, and an unknown or null type falls back to 0.
      Integer price = (Integer) prices.getOrDefault(matchType, null);
      return price != null ? price.intValue() : fallback;
   }

   public final void setCallType(int matchType) {
      this.callType.setValue(matchType);
   }

   /** The price of a match of the type ("random", "male" or "female"). */
   public final int getPrice(String matchType) {
      return getMatchPrice(matchType);
   }

   /** Sets the call type of the match: 3 while matching, 2 once it became a flash call. */
   public final void setMode(int mode) {
      setCallType(mode);
   }

   /** The per-minute price of going on as a flash video call after a free match call. */
   public final int getVideoPrice() {
      VCProto.MatchInfo info = UserSession.getMatchInfo();
      return info == null ? 0 : info.matchFlashPrice;
   }
}
