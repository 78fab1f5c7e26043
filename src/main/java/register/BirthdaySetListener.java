/*
 * Turns the date picked in a DatePickerDialog into a formatted birthday string for
 * RegisterAgeActivity.
 */
package register;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.register.RegisterAgeActivity;

import app.databinding.RegisterAgeBinding;

public final class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
   public final RegisterAgeActivity activity;

   public BirthdaySetListener(RegisterAgeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      int defaultValue = RegisterAgeActivity.DEFAULT_VALUE;
      RegisterAgeActivity activity = this.activity;
      activity.getClass();
      // DatePicker months are zero-based, so picking March passes month 2, which becomes 3 here
      // before the Birthday is formatted.
      String birthday = (new UserProfile.Birthday(year, month + 1, dayOfMonth)).toFormatedString();
      // The formatted string is both kept on the activity and shown in birthdayText.
      activity.birthday = birthday;
      ((RegisterAgeBinding)activity.binding).birthdayText.setText(birthday);
   }
}
