/*
 * Lazily created singleton that requests translations of other users' messages while the translate
 * preference is on. It caches that preference, stays registered as a preference listener to keep
 * the cache current, and reports each change as an analytics event. translate marks a message as
 * Translating, sends its text to the translate API, and sets TranslateFailed if the request
 * errors.
 */
package translate;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.activity.result.c_2;

import app.chat.state.TranslateState;

import chat.dispatch.CallbackDispatcher;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;

import session.UserSession;

import prefs.PreferenceStore;

import rxutil.RxUtils;

public final class TranslateManager implements SharedPreferences.OnSharedPreferenceChangeListener {
   public static TranslateManager instance;
   public final String selfJid;
   public boolean translateEnabled;

   /**
    * Double-checked creation: the lock is taken only while no instance exists yet.
    */
   public static TranslateManager getInstance() {
      if (instance == null) {
         synchronized(TranslateManager.class) {
            if (instance == null) {
               instance = new TranslateManager();
            }
         }
      }

      return instance;
   }

   public TranslateManager() {
      PreferenceStore.getInstance().registerOnSharedPreferenceChangeListener(this);
      this.translateEnabled = PreferenceStore.getInstance().getBoolean("is_open_translate");
      // The field is final, so messages are compared against the jid that was current when the
      // singleton was created.
      this.selfJid = UserSession.getCurrentJid();
   }

   public final void translate(TranslatableMessage message) {
      if (this.translateEnabled) {
         TranslateState status = message.getTranslateStatus();
         // Only a TranslateSuccess status skips the request. Any other status, including
         // Translating or TranslateFailed, sends a new request.
         if (status != TranslateState.TranslateSuccess) {
            String text = message.getText();
            if (!TextUtils.isEmpty(text)) {
               // messages sent by the current user are not translated
               if (TextUtils.equals(message.getJid(), this.selfJid)) {
                  return;
               }

               // Messages without a sender jid are skipped as well.
               if (TextUtils.isEmpty(message.getJid())) {
                  return;
               }

               // The status is set before the request starts. The success callback receives the
               // message, and an error sets the status to TranslateFailed.
               message.setTranslateStatus(TranslateState.Translating);
               String language = message.getLanguage();
               RequestParams params = RequestParams.create();
               params.put("sourceText", text);
               // If the message has no language, targetLang is left out of the request.
               if (!TextUtils.isEmpty(language)) {
                  params.put("targetLang", language);
               }

               RxUtils.subscribe(ApiProvider.requestTranslate(params), new CallbackDispatcher(message, 9),
                     error -> message.setTranslateStatus(TranslateState.TranslateFailed));
            }
         }
      }
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      if (TextUtils.equals(key, "is_open_translate")) {
         // Falls back to false when the key has no value.
         this.translateEnabled = preferences.getBoolean(key, false);
         String status;
         if (this.translateEnabled) {
            status = "on";
         } else {
            status = "off";
         }

         // Reports the new state as "on" or "off".
         c_2.m("af_status", status, "event_chatroom_use_translate");
      }

   }
}
