/*
 * Prepares RegisterAgeActivity once its main-info request returns: it enables the next button,
 * fixes a timestamp and then lets the birthday text open its picker.
 */
package register;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.register.RegisterAgeActivity;
import com.priretec.chat.utility.ResultCallback;

import app.databinding.RegisterAgeBinding;

public final class RegisterAgeInfoCallback implements ResultCallback<VCProto.MainInfoResponse> {
   public final RegisterAgeActivity activity;

   public RegisterAgeInfoCallback(RegisterAgeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(VCProto.MainInfoResponse response) {
      int defaultValue = RegisterAgeActivity.DEFAULT_VALUE;
      RegisterAgeActivity activity = this.activity;
      ((RegisterAgeBinding)activity.binding).nextButton.setEnabled(true);
      // A null response or status -1 falls back to the device clock; otherwise the server's time
      // is kept, so the timestamp is set on every path.
      if (response != null && response.status != -1) {
         activity.timestamp = response.serverTime;
      } else {
         activity.timestamp = System.currentTimeMillis();
      }

      // The birthdayText click handler is attached only after the timestamp is set.
      activity.hideLoading();
      ((RegisterAgeBinding)activity.binding).birthdayText.setOnClickListener(new com.facebook.k_2(activity, 13));
   }
}
