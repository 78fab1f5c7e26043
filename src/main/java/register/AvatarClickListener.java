/*
 * Click listener that AvatarGridPage's adapter attaches to each avatar cell; it keeps that adapter
 * as its owner, and the URL argument is not stored.
 */
package register;

import android.view.View;

public final class AvatarClickListener implements View.OnClickListener {
   public final AvatarGridPage.AvatarAdapter owner;

   public AvatarClickListener(AvatarGridPage.AvatarAdapter owner, String avatarUrl) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      // a click always ends in a NullPointerException
      this.owner.getClass();
      throw null;
   }
}
