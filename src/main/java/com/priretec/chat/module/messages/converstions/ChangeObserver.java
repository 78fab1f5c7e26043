/*
 * Routes each observed value to one of three handlers, chosen by the kind fixed at construction.
 * Kind 0 applies conversation-list updates to a ConversationFragment's adapter, kind 1 passes the
 * value to a Function1, and any other kind rebuilds a SpotFragment page for a new state. The
 * conversation path copies each update's list into the adapter's own item list, sends the matching
 * adapter notification, then ends the refresh. The spot path first sets the shared visibility of
 * the loading, normal, list-out, error and action views from the state. It then runs per-ordinal
 * work that starts or stops animations, picks anchors not yet in SpotUserRepository, and binds
 * them through holders cached on the fragment.
 */
package com.priretec.chat.module.messages.converstions;

import kotlin.jvm.functions.Function1;
import androidx.collection.ArrayMap;
import android.animation.ObjectAnimator;

import androidx.lifecycle.Observer;

import app.analytics.EventReporter;
import anchor.AnchorViewHolder;
import app.dispatch.CallbackDispatcher;
import payment.CallbackAdapter;
import update.ConversationUpdate;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.spot.SpotFragment;
import com.priretec.chat.module.spot.SpotUserRepository;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Implements Observer as a raw type, so every value arrives as Object and is cast according to
 * kind.
 */
public final class ChangeObserver implements Observer {
   /**
    * Chooses the branch in onChanged and never changes, so one instance serves one kind of target.
    */
   public final int kind;
   /**
    * Receiver of every emission; its expected type depends on kind, as the constructor notes.
    */
   public final Object target;

   /**
    * target must be a ConversationFragment for kind 0, a Function1 for kind 1, and a
    * SpotFragment for any other kind, or the casts in onChanged throw.
    */
   public ChangeObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The value must also match kind: a ConversationUpdate or null for kind 0, anything for kind 1,
    * and a SpotFragment.SpotState for the rest.
    */
   @Override
   public final void onChanged(Object value) {
      // kind 0: conversation list updates, 1: forwarded callback, otherwise: spot page state
      switch (kind) {
         case 0: {
            ConversationFragment fragment = (ConversationFragment) target;
            ConversationUpdate update = (ConversationUpdate) value;
            // A null update is ignored without touching the refresh indicator.
            if (update == null) {
               return;
            }
            // Updates that arrive before the binding and adapter exist, or after the fragment has
            // left a live activity, are dropped and not queued for later.
            if (fragment.binding == null || fragment.adapter == null
                  || !(fragment.isAdded() && UIHelper.isValidActivity(fragment.getActivity()))) {
               return;
            }
            int type = update.type;
            if (type == 0) {
               // A full replace clears and refills the adapter's own item list in place, so the
               // adapter keeps the same list instance, and an empty update list yields an empty
               // list and the empty state.
               fragment.adapter.getItems().clear();
               Collections.addAll(fragment.adapter.getItems(), update.list.toArray());
               if (fragment.isAdded() && UIHelper.isValidActivity(fragment.getActivity())) {
                  fragment.adapter.notifyDataSetChanged();
                  fragment.updateEmptyState();
               }
            } else if (type == 1) {
               ArrayList<?> list = update.list;
               // A change update must carry exactly one item; a list of zero or two items is
               // ignored, and because it returns it also skips onListUpdated and finishRefresh
               // below.
               if (list == null || list.size() != 1) {
                  return;
               }
               // indexOf matches by equals against the current items; an item not shown gives -1
               // and nothing is refreshed.
               int index = fragment.adapter.getItems().indexOf(update.list.get(0));
               if (index < 0) {
                  return;
               }
               fragment.adapter.notifyItemChanged(index);
            } else if (type == 2) {
               ArrayList<?> list = update.list;
               if (list == null || list.size() != 1) {
                  return;
               }
               int index = fragment.adapter.getItems().indexOf(update.list.get(0));
               // Besides a missing item, an index past the end is rejected before removal.
               if (index < 0 || index >= fragment.getAdapter().getItems().size()) {
                  return;
               }
               // Removing and then calling notifyItemRemoved at the same index keeps adapter
               // positions in step, e.g. removing index 2 of five items leaves four, with the old
               // items 3 and 4 shifted down.
               fragment.adapter.getItems().remove(index);
               fragment.adapter.notifyItemRemoved(index);
               fragment.updateEmptyState();
            } else if (type == 3) {
               ArrayList<?> list = update.list;
               // Unlike type 0, a replace with an empty list is ignored, so type 3 can never clear
               // the list.
               if (list == null || list.isEmpty()) {
                  return;
               }
               fragment.adapter.getItems().clear();
               Collections.addAll(fragment.adapter.getItems(), update.list.toArray());
               // Only positions 0 to size-1 of the new list are reported as changed, e.g.
               // positions 0 to 6 for seven items.
               fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.getItems().size());
            }
            // Reached after any type that did not return early and also after an unknown type,
            // which changes no items but still reports a list update and ends the refresh.
            fragment.onListUpdated();
            fragment.binding.refreshLayout.finishRefresh();
            return;
         }
         case 1: {
            ((Function1) target).invoke(value);
            return;
         }
         default: {
            SpotFragment fragment = (SpotFragment) target;
            SpotFragment.SpotState state = (SpotFragment.SpotState) value;
            // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE; the loading view shows only in
            // LOADING.
            fragment.binding.loadingView.setVisibility(state == SpotFragment.SpotState.LOADING ? 0 : 8);
            // In LISTOUT the normal container keeps whatever visibility it had; every other state
            // shows it only for NORMAL.
            if (state != SpotFragment.SpotState.LISTOUT) {
               fragment.binding.normalContainer.setVisibility(state == SpotFragment.SpotState.NORMAL ? 0 : 8);
            }
            // In ERROR the error view, list-out container and action button are left as they are,
            // so anything an earlier error setup showed stays on screen.
            if (state != SpotFragment.SpotState.ERROR) {
               fragment.binding.errorView.setVisibility(8);
               if (state != SpotFragment.SpotState.LISTOUT) {
                  fragment.binding.listOutContainer.setVisibility(8);
               }
               fragment.binding.actionButton.setVisibility(0);
            }
            // The action button is enabled here only in NORMAL; the recommended-list branch below
            // re-enables it.
            fragment.binding.actionButton.setEnabled(state == SpotFragment.SpotState.NORMAL);
            // The branches below key on the enum's declaration order rather than on its names, so
            // reordering the SpotState constants changes which branch runs.
            int ordinal = state.ordinal();
            ArrayList<AnchorViewHolder> anchorViews = fragment.anchorViews;
            switch (ordinal) {
               case 0: {
                  // Records when this ordinal was entered, before deciding whether to animate.
                  fragment.loadingStartTime = System.currentTimeMillis();
                  // If anchors exist and a panel that holds them is visible, their animators run
                  // together and no state is set; otherwise the state moves straight to LOADING.
                  if (anchorViews != null && anchorViews.size() > 0
                        && (fragment.binding.normalContainer.getVisibility() == 0
                        || fragment.binding.listOutContainer.getVisibility() == 0)) {
                     // two animators per anchor, plus the list-out animator when that panel is shown
                     int count = anchorViews.size() * 2;
                     if (fragment.binding.listOutContainer.getVisibility() == 0) {
                        count++;
                     }
                     // E.g. three anchors with the list-out panel shown give a count of 7: slots 0
                     // to 5 hold each anchor's two animators and slot 6 holds the list-out
                     // animator.
                     ObjectAnimator[] animators = new ObjectAnimator[count];
                     for (int i = 0; i < anchorViews.size(); i++) {
                        int index = i * 2;
                        animators[index] = anchorViews.get(i).animators[0];
                        animators[index + 1] = anchorViews.get(i).animators[1];
                     }
                     // True only when count was increased for the list-out panel.
                     if (count > anchorViews.size() * 2) {
                        animators[count - 1] = fragment.listOutAnimator;
                     }
                     AnimationColors.together(animators).start();
                     break;
                  }
                  // setValue notifies stateData's observers with LOADING, and this observer may be
                  // one of them.
                  fragment.stateData.setValue(SpotFragment.SpotState.LOADING);
                  break;
               }
               case 1: {
                  // Starts the loading animation, which ordinals 2 and 3 cancel.
                  fragment.loadingAnimationView.playAnimation();
                  break;
               }
               case 2: {
                  // holderCache maps a layout view's hashCode to its AnchorViewHolder, so each
                  // layout gets one holder that is reused across emissions.
                  HashMap<Integer, AnchorViewHolder> holders = fragment.holderCache;
                  fragment.loadingAnimationView.cancelAnimation();
                  SpotUserRepository repository = SpotUserRepository.getInstance();
                  // This ordinal expects fragment.grabResponse to be set, because its anchorInfo
                  // array is read directly.
                  VCProto.AnchorInfo[] anchorInfos = fragment.grabResponse.anchorInfo;
                  // keep at most four anchors that are not already known
                  ArrayList<VCProto.AnchorInfo> list = new ArrayList<>();
                  int added = 0;
                  // Anchors are taken in response order, e.g. six anchors where the second is
                  // already in the repository yield the first, third, fourth and fifth, and the
                  // sixth is never read.
                  for (int i = 0; i < anchorInfos.length; i++) {
                     String jid = anchorInfos[i].jid;
                     if (!repository.contains(jid)) {
                        list.add(anchorInfos[i]);
                        if (++added == 4) {
                           break;
                        }
                     }
                  }
                  VCProto.AnchorInfo[] infos = list.toArray(new VCProto.AnchorInfo[0]);
                  // count is the number of picked anchors, from 0 to 4, and selects one of the
                  // layout groups below.
                  int count;
                  if (infos != null && infos.length > 0) {
                     count = infos.length;
                  } else {
                     count = 0;
                  }
                  // anchorViews is cleared and then refilled, in slot order, with the holders for
                  // the chosen layout before bindAnchors; a count of 0 matches no branch, so the
                  // list stays empty and bindAnchors is not called.
                  anchorViews.clear();
                  fragment.binding.singleItem.toString();
                  if (count == 1) {
                     fragment.binding.singleGroup.setVisibility(0);
                     fragment.binding.doubleGroup.setVisibility(8);
                     fragment.binding.multiGroup.setVisibility(8);
                     fragment.binding.multiItemLayout4.setVisibility(8);
                     // Only the first slot's holder is built with the item decorator and listener;
                     // the other slots use the two-argument constructor.
                     if (!holders.containsKey(fragment.binding.singleItemLayout.hashCode())) {
                        holders.put(fragment.binding.singleItemLayout.hashCode(),
                              new AnchorViewHolder(fragment.binding.singleItem, fragment.binding.singleItemLayout,
                                    fragment.itemDecorator, fragment.itemListener));
                     }
                     anchorViews.add(holders.get(fragment.binding.singleItemLayout.hashCode()));
                     fragment.bindAnchors(infos);
                  } else if (count == 2) {
                     fragment.binding.singleGroup.setVisibility(8);
                     fragment.binding.doubleGroup.setVisibility(0);
                     fragment.binding.multiGroup.setVisibility(8);
                     fragment.binding.multiItemLayout4.setVisibility(8);
                     if (!holders.containsKey(fragment.binding.doubleItemLayout1.hashCode())) {
                        holders.put(fragment.binding.doubleItemLayout1.hashCode(),
                              new AnchorViewHolder(fragment.binding.doubleItem1, fragment.binding.doubleItemLayout1,
                                    fragment.itemDecorator, fragment.itemListener));
                     }
                     if (!holders.containsKey(fragment.binding.doubleItemLayout2.hashCode())) {
                        holders.put(fragment.binding.doubleItemLayout2.hashCode(),
                              new AnchorViewHolder(fragment.binding.doubleItem2, fragment.binding.doubleItemLayout2));
                     }
                     anchorViews.add(holders.get(fragment.binding.doubleItemLayout1.hashCode()));
                     anchorViews.add(holders.get(fragment.binding.doubleItemLayout2.hashCode()));
                     fragment.bindAnchors(infos);
                  } else if (count == 3) {
                     fragment.binding.singleGroup.setVisibility(8);
                     fragment.binding.doubleGroup.setVisibility(8);
                     fragment.binding.multiGroup.setVisibility(0);
                     // With three anchors the fourth slot is INVISIBLE rather than GONE, so it
                     // still takes up its space in the group's layout.
                     fragment.binding.multiItemLayout4.setVisibility(4);
                     if (!holders.containsKey(fragment.binding.multiItemLayout1.hashCode())) {
                        holders.put(fragment.binding.multiItemLayout1.hashCode(),
                              new AnchorViewHolder(fragment.binding.multiItem1, fragment.binding.multiItemLayout1,
                                    fragment.itemDecorator, fragment.itemListener));
                     }
                     if (!holders.containsKey(fragment.binding.multiItemLayout2.hashCode())) {
                        holders.put(fragment.binding.multiItemLayout2.hashCode(),
                              new AnchorViewHolder(fragment.binding.multiItem2, fragment.binding.multiItemLayout2));
                     }
                     if (!holders.containsKey(fragment.binding.multiItemLayout3.hashCode())) {
                        holders.put(fragment.binding.multiItemLayout3.hashCode(),
                              new AnchorViewHolder(fragment.binding.multiItem3, fragment.binding.multiItemLayout3));
                     }
                     anchorViews.add(holders.get(fragment.binding.multiItemLayout1.hashCode()));
                     anchorViews.add(holders.get(fragment.binding.multiItemLayout2.hashCode()));
                     anchorViews.add(holders.get(fragment.binding.multiItemLayout3.hashCode()));
                     fragment.bindAnchors(infos);
                  } else if (count == 4) {
                     fragment.binding.singleGroup.setVisibility(8);
                     fragment.binding.doubleGroup.setVisibility(8);
                     fragment.binding.multiGroup.setVisibility(0);
                     // With four anchors all four multi slots are shown.
                     fragment.binding.multiItemLayout4.setVisibility(0);
                     if (!holders.containsKey(fragment.binding.multiItemLayout1.hashCode())) {
                        holders.put(fragment.binding.multiItemLayout1.hashCode(),
                              new AnchorViewHolder(fragment.binding.multiItem1, fragment.binding.multiItemLayout1,
                                    fragment.itemDecorator, fragment.itemListener));
                     }
                     if (!holders.containsKey(fragment.binding.multiItemLayout2.hashCode())) {
                        holders.put(fragment.binding.multiItemLayout2.hashCode(),
                              new AnchorViewHolder(fragment.binding.multiItem2, fragment.binding.multiItemLayout2));
                     }
                     if (!holders.containsKey(fragment.binding.multiItemLayout3.hashCode())) {
                        holders.put(fragment.binding.multiItemLayout3.hashCode(),
                              new AnchorViewHolder(fragment.binding.multiItem3, fragment.binding.multiItemLayout3));
                     }
                     if (!holders.containsKey(fragment.binding.multiItemLayout4.hashCode())) {
                        holders.put(fragment.binding.multiItemLayout4.hashCode(),
                              new AnchorViewHolder(fragment.binding.multiItem4, fragment.binding.multiItemLayout4));
                     }
                     anchorViews.add(holders.get(fragment.binding.multiItemLayout1.hashCode()));
                     anchorViews.add(holders.get(fragment.binding.multiItemLayout2.hashCode()));
                     anchorViews.add(holders.get(fragment.binding.multiItemLayout3.hashCode()));
                     anchorViews.add(holders.get(fragment.binding.multiItemLayout4.hashCode()));
                     fragment.bindAnchors(infos);
                  }
                  // Animations start even when the fragment is not visible to the user, and in
                  // that case they are stopped at once.
                  fragment.startAnchorAnimations();
                  if (!fragment.getUserVisibleHint()) {
                     fragment.stopAnchorAnimations();
                  }
                  break;
               }
               case 3: {
                  HashMap<Integer, AnchorViewHolder> holders = fragment.holderCache;
                  fragment.loadingAnimationView.cancelAnimation();
                  // Anchor animations left from a previous state are stopped before this state's
                  // views are set up.
                  fragment.stopAnchorAnimations();
                  VCProto.AnchorListGrabResponse response = fragment.grabResponse;
                  // A response with status 1 leads to the recommended list; any other status, or
                  // no response, leads to the error setup at the end.
                  if (response != null && response.status == 1) {
                     SpotUserRepository repository = SpotUserRepository.getInstance();
                     VCProto.AnchorInfo[] recommendedAnchors = fragment.grabResponse.recommendedAnchors;
                     // keep at most two recommended anchors that are not already known
                     ArrayList<VCProto.AnchorInfo> list = new ArrayList<>();
                     int added = 0;
                     for (int i = 0; i < recommendedAnchors.length; i++) {
                        String jid = recommendedAnchors[i].jid;
                        if (!repository.contains(jid)) {
                           list.add(recommendedAnchors[i]);
                           added++;
                           if (added == 2) {
                              break;
                           }
                        }
                     }
                     VCProto.AnchorInfo[] infos = list.toArray(new VCProto.AnchorInfo[0]);
                     // When no recommended anchor is new, an empty-page error with a retry
                     // delegate is shown, the action button is hidden, and an event with type
                     // empty is reported.
                     if (infos.length < 1) {
                        fragment.binding.errorView.setVisibility(0);
                        fragment.binding.actionButton.setVisibility(8);
                        fragment.binding.errorView.setDetailText(fragment.getResources().getString(2131887119)
                              + "\n" + fragment.getResources().getString(2131887124));
                        fragment.binding.errorView.setTryText(fragment.getResources().getString(2131887118));
                        fragment.binding.errorView.setType(3);
                        fragment.binding.errorView.setDelegate(new CallbackDispatcher(fragment, 26));
                        ArrayMap params = EventReporter.buildBaseParams();
                        params.put("type", "empty");
                        EventReporter.sendEvent("event_spot_empty_page_show", params);
                        break;
                     }
                     // The list-out tip uses the same first detail string as the empty case, with
                     // its retry hidden.
                     fragment.binding.listOutTipView.setDetailText(fragment.getResources().getString(2131887119));
                     fragment.binding.listOutTipView.setRetryVisibility(8);
                     fragment.binding.listOutTipView.setType(3);
                     fragment.binding.listOutContainer.setVisibility(0);
                     // Re-enables the action button that the shared code above disabled for every
                     // state except NORMAL.
                     fragment.binding.actionButton.setEnabled(true);
                     int count;
                     if (infos.length > 0) {
                        count = infos.length;
                     } else {
                        count = 0;
                     }
                     anchorViews.clear();
                     if (count == 1) {
                        fragment.binding.recommendItemLayout1.setVisibility(0);
                        // With one recommendation the second slot is INVISIBLE, so the first slot
                        // keeps its position.
                        fragment.binding.recommendItemLayout2.setVisibility(4);
                        if (!holders.containsKey(fragment.binding.recommendItemLayout1.hashCode())) {
                           holders.put(fragment.binding.recommendItemLayout1.hashCode(),
                                 new AnchorViewHolder(fragment.binding.recommendItem1, fragment.binding.recommendItemLayout1,
                                       fragment.itemDecorator, fragment.itemListener));
                        }
                        anchorViews.add(holders.get(fragment.binding.recommendItemLayout1.hashCode()));
                        fragment.bindAnchors(infos);
                     } else if (count == 2) {
                        fragment.binding.recommendItemLayout1.setVisibility(0);
                        fragment.binding.recommendItemLayout2.setVisibility(0);
                        if (!holders.containsKey(fragment.binding.recommendItemLayout1.hashCode())) {
                           holders.put(fragment.binding.recommendItemLayout1.hashCode(),
                                 new AnchorViewHolder(fragment.binding.recommendItem1, fragment.binding.recommendItemLayout1,
                                       fragment.itemDecorator, fragment.itemListener));
                        }
                        if (!holders.containsKey(fragment.binding.recommendItemLayout2.hashCode())) {
                           holders.put(fragment.binding.recommendItemLayout2.hashCode(),
                                 new AnchorViewHolder(fragment.binding.recommendItem2, fragment.binding.recommendItemLayout2));
                        }
                        anchorViews.add(holders.get(fragment.binding.recommendItemLayout1.hashCode()));
                        anchorViews.add(holders.get(fragment.binding.recommendItemLayout2.hashCode()));
                        fragment.bindAnchors(infos);
                     }
                     // Unlike ordinal 2, this branch starts the animations without checking
                     // whether the fragment is visible to the user.
                     fragment.startAnchorAnimations();
                     break;
                  }
                  // Error page for a missing response or a status other than 1, reported with type
                  // wrong under the same event name as the empty case.
                  fragment.binding.errorView.setVisibility(0);
                  fragment.binding.actionButton.setVisibility(8);
                  fragment.binding.errorView.setDetailText(fragment.getResources().getString(2131887117));
                  fragment.binding.errorView.setTryText(fragment.getResources().getString(2131887122));
                  fragment.binding.errorView.setType(1);
                  fragment.binding.errorView.setDelegate(new CallbackAdapter(fragment, 1));
                  ArrayMap params = EventReporter.buildBaseParams();
                  params.put("type", "wrong");
                  EventReporter.sendEvent("event_spot_empty_page_show", params);
                  break;
               }
               // Other ordinals change only the shared visibility set above.
               default:
                  break;
            }
            return;
         }
      }
   }
}
