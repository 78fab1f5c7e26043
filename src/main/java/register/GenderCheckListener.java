/*
 * Records the gender chosen in a RadioGroup on RegisterGenderActivity and enables fifthLabel on
 * any selection.
 */
package register;

import android.widget.RadioGroup;

import com.priretec.chat.module.register.RegisterGenderActivity;

import app.databinding.FormBinding;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
   public final RegisterGenderActivity activity;

   public GenderCheckListener(RegisterGenderActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      int defaultValue = RegisterGenderActivity.DEFAULT_VALUE;
      RegisterGenderActivity activity = this.activity;
      activity.getClass();
      byte gender;
      if (checkedId == 2131297216) {
         gender = 1;
      } else {
         gender = 0;
      }

      ((FormBinding)activity.binding).fifthLabel.setEnabled(true);
      // Maps the radio choice to the stored code: the button with the matched id ends as 1, and
      // any other checked id ends as 2, so 0 is never stored.
      if (gender != 0) {
         gender = 1;
      } else {
         gender = 2;
      }

      activity.selectedGender = gender;
   }
}
