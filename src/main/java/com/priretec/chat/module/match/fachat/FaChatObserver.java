/*
 * Sends a LiveData value to one of four fragments chosen by the action code, casting both the
 * fragment and the value to the types that branch expects. Code 0 applies a match type result to
 * FaChatMatchFragment, and code 1 fills the video history list. Code 2 applies a profile field
 * update to ProfileEditFragment. Any other code hides the spot fragment's frame container and
 * schedules a refresh with the boolean filter. A code that does not match the fragment fails with
 * ClassCastException at the first cast.
 */
package com.priretec.chat.module.match.fachat;

import io.reactivex.internal.functions.Functions;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import session.UserSession;

import base.BaseFragment;

import app.databinding.DualTextBinding;
import app.databinding.ListBinding;
import app.databinding.MainPanelBinding;
import app.databinding.UserProfileBinding;

import com.priretec.chat.module.messages.videohistory.HistoryCallbackHandler;
import com.priretec.chat.module.messages.videohistory.HistoryViewHolderFactory;
import com.priretec.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.priretec.chat.module.spot.SpotFragment;

import prefs.PreferenceStore;

import app.contacts.ContactLoader;

import chat.dispatch.CallbackDispatcher;


import app.chat.core.module.match.card.MatchHomeView;

import app.profile.setup.ProfileEditFragment;

import result.Result;

import update.FieldUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FaChatObserver implements Observer {
   public final int action;
   public final BaseFragment fragment;

   public FaChatObserver(BaseFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.action) {
      case 0: {
         FaChatMatchFragment matchFragment = (FaChatMatchFragment)this.fragment;
         MatchCountViewModel.MatchTypeResult typeResult = (MatchCountViewModel.MatchTypeResult)value;
         int defaultCode = FaChatMatchFragment.DEFAULT_CODE;
         matchFragment.getClass();
         if (typeResult != null) {
            matchFragment.match_type = typeResult.type;
            MatchHomeView entryView = matchFragment.animationHolder;
            if (entryView != null) {
               entryView.setFilter(typeResult.count);
            }
         }
         break;
      }
      case 1: {
         MiMessageVideoHistoryFragment historyFragment = (MiMessageVideoHistoryFragment)this.fragment;
         Result result = (Result)value;
         int resetValue = MiMessageVideoHistoryFragment.RESET_VALUE;
         historyFragment.getClass();
         // Only a SUCCESS result is handled. Its data is a map of lists, read under "match" or
         // "video" depending on the fragment's mode.
         if (result != null && result.status == Result.ResultState.SUCCESS) {
            Map data = (Map)result.data;
            boolean matchMode = historyFragment.isMatch;
            String key;
            if (matchMode) {
               key = "match";
            } else {
               key = "video";
            }

            List items = (List)data.get(key);
            // The list is cleared even when the new items are empty or absent, so an empty result
            // empties the list.
            historyFragment.infoListData.clear();
            if (items != null && items.size() > 0) {
               historyFragment.infoListData.addAll(items);
               if (!UserSession.isAnchor()) {
                  // Contacts are loaded only for non-anchor users, from a new list copied from the
                  // items. Results go to a callback bound to the fragment, and errors go to
                  // HistoryCallbackHandler.
                  ArrayList itemsCopy = new ArrayList(items);
                  ContactLoader.loadContacts(historyFragment.bindToLifecycle(), itemsCopy)
                        .subscribe(new CallbackDispatcher(historyFragment, 22), new HistoryCallbackHandler(0), Functions.EMPTY_ACTION);
               }
            }

            // isLoading works as a setup-done flag. On the first success, the block below
            // initializes the list and loads; later successes reload here instead.
            if (historyFragment.isLoading) {
               ViewDataBinding binding = historyFragment.binding;
               if (binding != null) {
                  // Scroll state 0 means idle. While the list is scrolling, a task is posted to
                  // the recycler view instead of reloading now.
                  if (((ListBinding)binding).list.getRecyclerView().getScrollState() != 0) {
                     ((ListBinding)historyFragment.binding).list.getRecyclerView().post(new androidx.activity.b_2(historyFragment, 18));
                  } else {
                     historyFragment.resetAndLoad();
                  }
               }
            }

            // This check comes after the block above, so the first success does the one-time setup
            // and exactly one load, not two.
            if (!historyFragment.isLoading) {
               historyFragment.isLoading = true;
               ((ListBinding)historyFragment.binding).list.init(null, new com.priretec.chat.module.chat.content.user.CallbackDispatcher(historyFragment, 22), new HistoryViewHolderFactory(historyFragment));
               // Inflates the empty-state layout into the list's empty view, attached, and wires a
               // click on its left text.
               DualTextBinding emptyBinding = (DualTextBinding)DataBindingUtil.inflate(historyFragment.getLayoutInflater(), 2131493306, (ViewGroup)((ListBinding)historyFragment.binding).list.getEmptyView(), true);
               emptyBinding.leftText.setOnClickListener(new com.google.android.material.textfield.c_2(historyFragment, 14));
               historyFragment.resetAndLoad();
            }
         }
         break;
      }
      case 2: {
         ProfileEditFragment profileFragment = (ProfileEditFragment)this.fragment;
         FieldUpdate update = (FieldUpdate)value;
         int defaultType = ProfileEditFragment.DEFAULT_TYPE;
         profileFragment.getClass();
         if (update != null) {
            // The type picks the field: 2 is the signature, 3 the gender, 4 the tag and 5 the
            // nickname; other types are ignored. A failed update shows a short toast instead.
            if ((Boolean)update.success) {
               int type = (Integer)update.type;
               Object fieldValue = update.value;
               if (type != 2) {
                  if (type != 3) {
                     if (type != 4) {
                        if (type == 5) {
                           ((UserProfileBinding)profileFragment.binding).nickname.setText((String)fieldValue);
                        }
                     } else {
                        ((UserProfileBinding)profileFragment.binding).tag.setText((String)fieldValue);
                     }
                  } else {
                     int gender = (Integer)fieldValue;
                     // A gender that is set (non-zero) changes the following label to one of two
                     // texts, depending on whether it is 1 or any other value, and disables the
                     // footer.
                     if (gender != 0) {
                        ((UserProfileBinding)profileFragment.binding).following.setText(gender == 1 ? 2131886723 : 2131886560);
                        ((UserProfileBinding)profileFragment.binding).footer.setEnabled(false);
                     }

                     // Maps the gender to the stored key: 0 is "none", 1 "male", 2 "female", and
                     // anything else an empty string. For example, 2 writes "female".
                     String genderKey;
                     if (gender != 0) {
                        if (gender != 1) {
                           if (gender != 2) {
                              genderKey = "";
                           } else {
                              genderKey = "female";
                           }
                        } else {
                           genderKey = "male";
                        }
                     } else {
                        genderKey = "none";
                     }

                     // The preference is written only when the value differs from the stored one.
                     if (!TextUtils.equals(genderKey, PreferenceStore.getInstance().getString("profile_gender"))) {
                        PreferenceStore.getInstance().putString("profile_gender", genderKey);
                     }

                     // The country code is synced from the session profile on every gender update,
                     // not taken from the update itself.
                     String countryCode = UserSession.getInstance().profile.getCountryCode();
                     if (!TextUtils.equals(countryCode, PreferenceStore.getInstance().getString("profile_country_code"))) {
                        PreferenceStore.getInstance().putString("profile_country_code", countryCode);
                     }
                  }
               } else {
                  ((UserProfileBinding)profileFragment.binding).signature.setText((String)fieldValue);
               }
            } else {
               Toast.makeText(profileFragment.getActivity(), 2131887083, 0).show();
            }
         }
         break;
      }
      default: {
         SpotFragment spotFragment = (SpotFragment)this.fragment;
         // Visibility 8 is View.GONE, so the container is hidden before the refresh is scheduled.
         Boolean filterValue = (Boolean)value;
         ((MainPanelBinding)spotFragment.binding).frameContainer.setVisibility(8);
         spotFragment.scheduleRefresh(filterValue, "filter");
      }
      }

   }
}
