package anchor.binding;

import app.binding.BindingDelegate;
import app.chat.state.StickerMessage;

import databinding.ItemMessageLoadBinding;

/**
 * Item binder for the message-load rows; supplies a layout resource and a binding variable id.
 */
public final class AnchorItemBinder extends BindingDelegate<StickerMessage, ItemMessageLoadBinding> {
   @Override
   public final int getLayoutId() {
      return 2131493254;
   }

   @Override
   public final int getBindingVariableId() {
      return 0;
   }
}
