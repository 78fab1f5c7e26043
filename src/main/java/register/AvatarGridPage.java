/*
 * Builds a three-column grid page of avatar images whose items are URL strings. createContentView
 * inflates the list binding, sets a grid layout manager and a spacing decoration, then registers
 * AvatarAdapter for String items on a MultiTypeAdapter. Each bound cell gets its URL and an
 * AvatarClickListener. The binding and adapter fields stay unset until createContentView has run.
 */
package register;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.databinding.BaseListBinding2;
import app.databinding.UserAvatarBinding;
import app.binding.BindingViewHolder;
import app.binding.SimpleBindingDelegate;

import com.priretec.chat.utility.DensityUtils;

public final class AvatarGridPage extends com.priretec.chat.ui.widgets.BaseWidget {
   public BaseListBinding2 binding;
   public MultiTypeAdapter adapter;

   protected AvatarGridPage() {
      super(null);
   }

   @Override
   public final View createContentView(FrameLayout container) {
      BaseListBinding2 listBinding = (BaseListBinding2)DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), 2131493219, container, false);
      this.binding = listBinding;
      listBinding.listView.setLayoutManager(new GridLayoutManager(this.context, 3));
      // Gives each cell half of a 10 dp gap above and below and on inner side edges only, so
      // neighbouring cells add up to the full gap while the grid's outer left and right edges get
      // none.
      this.binding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
         public final int spacing = DensityUtils.dpToPx(10);

         @Override
         public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // This can be -1 (NO_POSITION) for a view the adapter no longer knows; in Java -1 % 3
            // is -1, so such a view takes the middle-column branch.
            int position = parent.getChildAdapterPosition(view);
            int halfSpacing = this.spacing / 2;
            outRect.top = halfSpacing;
            outRect.bottom = halfSpacing;
            // The divisor must match the span count of 3 set on the layout manager. Example:
            // position 5 gives column 2, the rightmost, which gets only a left inset; position 4
            // gives column 1 and gets both.
            int column = position % 3;
            if (column == 0) {
               outRect.right = halfSpacing;
            } else if (column == 2) {
               outRect.left = halfSpacing;
            } else {
               outRect.left = halfSpacing;
               outRect.right = halfSpacing;
            }
         }
      });
      this.adapter = new MultiTypeAdapter();
      this.adapter.register(String.class, new AvatarGridPage.AvatarAdapter());
      this.binding.listView.setAdapter(this.adapter);
      this.binding.setViewModel(this);
      return this.binding.getRoot();
   }

   public final class AvatarAdapter extends SimpleBindingDelegate<String, UserAvatarBinding> {
      @Override
      public final void onBindViewHolder(BindingViewHolder holder, String avatarUrl) {
         super.onBindViewHolder(holder, avatarUrl);
         UserAvatarBinding avatarBinding = (UserAvatarBinding)holder.binding;
         avatarBinding.setAvatarUrl(avatarUrl);
         avatarBinding.getRoot().setOnClickListener(new AvatarClickListener(this, avatarUrl));
      }

      @Override
      public final int getLayoutId() {
         return 2131493218;
      }
   }
}
