/*
 * Loads recommended friends. It first stamps the current time into the stored state under
 * "friend_recommend_info", then returns the API Observable, detached on termination and mapped by
 * ConfigActionFunction with code 2.
 */
package chat.dispatch;

import io.reactivex.Observable;
import remoteconfig.ConfigActionFunction;

import com.google.gson.Gson;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;


import prefs.PreferenceStore;


import recommend.RecommendDialogState;

public final class FriendRecommendLoader {
   /**
    * Builds a reason text: null gives "resp null", status 3 gives "status:3", and status 1 gives
    * the fixed anchorInfo text.
    */
   public static String describeResponse(VCProto.RecommendFriendListResponse response) {
      if (response == null) {
         return "resp null";
      } else {
         return response.status != 1 ? "status:" + response.status : "anchorInfo null or empty";
      }
   }

   public final Observable loadRecommendFriends() {
      // If stored state is missing, Gson yields null and the update throws. Any exception is
      // ignored and the request is still sent.
      try {
         String currentStateJson = PreferenceStore.getInstance().getString("friend_recommend_info");
         RecommendDialogState recommendDialogState = (new Gson()).fromJson(currentStateJson, RecommendDialogState.class);
         recommendDialogState.lastRequestTime = System.currentTimeMillis();
         PreferenceStore.getInstance().putString("friend_recommend_info", (new Gson()).toJson(recommendDialogState));
      } catch (Exception ignored) {
      }

      Observable friendListRequest = ApiProvider.requestRecommendFriendList();
      Observable source = friendListRequest.onTerminateDetach();
      ConfigActionFunction mapper = new ConfigActionFunction(this, 2);
      return source.map(mapper);
   }
}
