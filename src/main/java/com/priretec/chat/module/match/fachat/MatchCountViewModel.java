/*
 * Requests the default match type and the free match count from the server and keeps the
 * disposables of both requests. It exposes LiveData for the match type and the match count, and
 * request results go to callbacks bound to this model. refresh disposes a count request that is
 * still running before starting another, so at most one is in flight from this model.
 */
package com.priretec.chat.module.match.fachat;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import session.UserSession;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import chat.dispatch.CallbackDispatcher;

import app.dispatch2.SwitchCallback;


import rxutil.RxUtils;


public final class MatchCountViewModel extends ViewModel {
   public Disposable defaultTypeRequest;
   public Disposable freeCountRequest;
   public final MutableLiveData<MatchTypeResult> matchTypeLiveData = new MutableLiveData<>();
   public final MutableLiveData<VCProto.GetMatchCountResponse> matchCountLiveData = new MutableLiveData<>();

   public final int getSurplusCount() {
      VCProto.GetMatchCountResponse response = this.matchCountLiveData.getValue();
      // Returns the surplus count only from a response whose status is not -1; with no response
      // yet, the result is 0.
      if (response != null && response.status != -1) {
         int surplusCount = response.surplusCount;
         if (surplusCount != 0) {
            return surplusCount;
         }
      }

      return 0;
   }

   public final void loadDefaultMatchType() {
      // Anchors never request a default type.
      if (!UserSession.isAnchor()) {
         this.defaultTypeRequest = RxUtils.subscribe(ApiProvider.requestDefaultMatchType(), new CallbackDispatcher(this, 17), new com.facebook.w_2(26));
      }

   }

   public final void refresh() {
      Disposable request = this.freeCountRequest;
      if (request != null && !request.isDisposed()) {
         request = this.freeCountRequest;
         request.getClass();
         RxUtils.dispose(request);
      }

      this.freeCountRequest = RxUtils.subscribe(ApiProvider.requestFreeMatchCount(), new app.bootstrap.CallbackDispatcher(this, 21), new SwitchCallback(this, 18));
   }

   /**
    * A match type name with its count; the fragments pass the count to the entry view's select or
    * setFilter.
    */
   public static final class MatchTypeResult {
      public String type;
      public int count;
   }
}
