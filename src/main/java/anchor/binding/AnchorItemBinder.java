package anchor.binding;

import app.binding.BindingDelegate;

import model.AnchorModel;

/**
 * Item binder for AnchorModel rows; supplies a layout resource and a binding variable id.
 */
public final class AnchorItemBinder extends BindingDelegate<Object, AnchorModel> {
   @Override
   public final int getLayoutId() {
      return 2131493254;
   }

   @Override
   public final int getBindingVariableId() {
      return 0;
   }
}
