package register;

/**
 * Page whose four texts (title, message and the two buttons) are all set from string resources
 * when setupTexts runs.
 */
public class CheckFaceDialog extends com.priretec.chat.ui.widgets.BasePage {
   @Override
   public final void setupTexts() {
      binding.messageText.setText(2131887028);
      binding.titleText.setText(2131887027);
      binding.cancelButton.setText(2131886287);
      binding.confirmButton.setText(2131887038);
   }
}
