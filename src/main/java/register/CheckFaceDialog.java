package register;

/**
 * Page whose four labels are all set from string resources when bindTexts runs.
 */
public class CheckFaceDialog extends com.priretec.chat.ui.widgets.BasePage {
   @Override
   public final void bindTexts() {
      binding.thirdLabel.setText(2131887028);
      binding.firstLabel.setText(2131887027);
      binding.secondLabel.setText(2131886287);
      binding.fourthLabel.setText(2131887038);
   }
}
