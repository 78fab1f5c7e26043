/*
 * Concrete binding for a screen of nine tagged containers, each holding an included anchor-item
 * binding, plus seventeen views found by id. Construction maps all 36 slots, clears the mapping
 * tags, links each included binding to this one, stores this binding on the root view and then
 * invalidates. Pending state lives in dirtyFlags under the instance lock. hasPendingBindings,
 * executeBindings, invalidateAll and setLifecycleOwner each also forward to all nine included
 * bindings in one fixed order: eight, nine, four to seven, then one to three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.EmptyStateView;

import app.databinding2.ActivityMainBinding;


public final class SpotDetailBinding extends ActivityMainBinding {
   /**
    * One shared table for every instance, read by mapBindings in the public constructor to build
    * the included bindings.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * Maps resource ids to binding indexes for views that have no binding tag of their own.
    */
   public static final SparseIntArray viewIdMap;
   // Pending change bits; invalidateAll() sets 512 to mark everything for rebinding.
   public long dirtyFlags = -1L;

   static {
      // Slots 1 to 9 each include a "spot_anchor_info" layout at binding indexes 10 to 18.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(36);
      // Assigned to the static field before any setIncludes call, so the local and the field refer
      // to the same object for all nine calls.
      includedLayouts = layouts;
      // Each call takes a parent slot, the include names, the binding index for each include and
      // its layout resource id; every call here passes one include with the same layout id.
      layouts.setIncludes(1, new String[]{"spot_anchor_info"}, new int[]{10}, new int[]{2131493437});
      String[] names = new String[]{"spot_anchor_info"};
      int[] indexes = new int[]{11};
      int[] layoutIds = new int[]{2131493437};
      // The pattern repeats for slots 2 to 9 with fresh arrays each time, and the binding index
      // rises by one per slot: slot 2 gets 11 and slot 9 gets 18.
      includedLayouts.setIncludes(2, names, indexes, layoutIds);
      names = new String[]{"spot_anchor_info"};
      indexes = new int[]{12};
      layoutIds = new int[]{2131493437};
      includedLayouts.setIncludes(3, names, indexes, layoutIds);
      names = new String[]{"spot_anchor_info"};
      indexes = new int[]{13};
      layoutIds = new int[]{2131493437};
      includedLayouts.setIncludes(4, names, indexes, layoutIds);
      names = new String[]{"spot_anchor_info"};
      indexes = new int[]{14};
      layoutIds = new int[]{2131493437};
      includedLayouts.setIncludes(5, names, indexes, layoutIds);
      names = new String[]{"spot_anchor_info"};
      indexes = new int[]{15};
      layoutIds = new int[]{2131493437};
      includedLayouts.setIncludes(6, names, indexes, layoutIds);
      names = new String[]{"spot_anchor_info"};
      indexes = new int[]{16};
      layoutIds = new int[]{2131493437};
      includedLayouts.setIncludes(7, names, indexes, layoutIds);
      names = new String[]{"spot_anchor_info"};
      indexes = new int[]{17};
      layoutIds = new int[]{2131493437};
      includedLayouts.setIncludes(8, names, indexes, layoutIds);
      names = new String[]{"spot_anchor_info"};
      indexes = new int[]{18};
      layoutIds = new int[]{2131493437};
      includedLayouts.setIncludes(9, names, indexes, layoutIds);
      // Views that are found by id take binding indexes 19 to 35. Together with the tagged views
      // (0 to 9) and the included bindings (10 to 18), they fill all 36 slots passed to IncludedLayouts and
      // mapBindings.
      SparseIntArray ids = new SparseIntArray();
      // Indexes here must not reuse 0 to 18, which tagged views and included bindings already
      // occupy; a reused index would give two views the same slot.
      viewIdMap = ids;
      // Keys are resource ids and values are binding indexes, starting at 19 for title and ending
      // at 35.
      ids.put(com.priretec.chat.R.id.title, 19);
      ids.put(2131298037, 20);
      ids.put(2131297101, 21);
      ids.put(2131297099, 22);
      ids.put(2131298025, 23);
      ids.put(2131297107, 24);
      ids.put(2131297103, 25);
      ids.put(2131297106, 26);
      ids.put(2131297114, 27);
      ids.put(2131297064, 28);
      ids.put(2131297086, 29);
      ids.put(2131297087, 30);
      ids.put(2131297088, 31);
      ids.put(2131296604, 32);
      ids.put(2131297066, 33);
      ids.put(2131297065, 34);
      ids.put(2131297085, 35);
   }

   /**
    * Passes the 36-slot count together with both static tables; the private constructor unpacks
    * the returned array.
    */
   public SpotDetailBinding(View view, DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 36, includedLayouts, viewIdMap));
   }

   /**
    * The steps run in a fixed order: super assigns the fields, tags are cleared, included bindings
    * are linked, the binding is stored on the root, and invalidateAll runs last. The later steps
    * read fields that super has set.
    */
   private SpotDetailBinding(View view, DataBindingComponent component, Object[] views) {
      // The array length must stay 36, matching the slot count above. Index 35 is the highest
      // mapped index.
      // The item names do not follow index order. itemEight and itemNine are 10 and 11, itemFour
      // to itemSeven are 12 to 15, and itemOne to itemThree are 16 to 18.
      super(component, view, (TextView)views[32], (ConstraintLayout)views[28], (EmptyStateView)views[34], (LottieAnimationView)views[33], (ConstraintLayout)views[7], (ConstraintLayout)views[8], (ConstraintLayout)views[9], (ConstraintLayout)views[3], (ConstraintLayout)views[4], (ConstraintLayout)views[5], (ConstraintLayout)views[6], (FrameLayout)views[35], (Group)views[29], (Group)views[30], (Group)views[31], (AnchorItemBinding)views[16], (AnchorItemBinding)views[17], (AnchorItemBinding)views[18], (AnchorItemBinding)views[12], (AnchorItemBinding)views[13], (AnchorItemBinding)views[14], (AnchorItemBinding)views[15], (AnchorItemBinding)views[10], (AnchorItemBinding)views[11], (LinearLayout)views[21], (ConstraintLayout)views[25], (ConstraintLayout)views[1], (ConstraintLayout)views[2], (EmptyStateView)views[26], (ConstraintLayout)views[24], (TextView)views[27], (TextView)views[23], (TextView)views[20]);
      // Clears the binding tags on seven container views held in fields that super assigned.
      this.headerLayout.setTag((Object)null);
      this.bodyLayout.setTag((Object)null);
      this.footerLayout.setTag((Object)null);
      this.actionLayout.setTag((Object)null);
      this.leftPanel.setTag((Object)null);
      this.rightPanel.setTag((Object)null);
      this.bottomPanel.setTag((Object)null);
      // Each included binding's o is pointed back at this binding. The null check skips slots that
      // mapBindings left empty.
      ViewDataBinding included = this.itemOne;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.itemTwo;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.itemThree;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.itemFour;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.itemFive;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.itemSix;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.itemSeven;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.itemEight;
      if(included != null) {
         setContainedBinding(included);
      }

      included = this.itemNine;
      if(included != null) {
         setContainedBinding(included);
      }

      // Clears the two remaining container tags; the root at slot 0 is cleared next.
      this.rowLayout.setTag((Object)null);
      this.columnLayout.setTag((Object)null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      // Stores this binding on the root view under the library's dataBinding key, so a lookup from
      // the view returns it.
      view.setTag(R.id.dataBinding, this);
      // This call comes last because invalidateAll() calls into every included binding. Those fields must
      // already be set by super.
      this.invalidateAll();
   }

   /**
    * Each onChange method sets one bit in dirtyFlags, and only when fieldId is 0. For any other
    * fieldId it returns false and leaves the flags unchanged. The lock keeps the bit update atomic
    * with respect to hasPendingBindings(), executeBindings() and invalidateAll().
    */
   public final boolean onChangeSpotBadge(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Sets 256, the highest change bit, which is still below the 512 that invalidateAll writes.
    */
   public final boolean onChangeSpotIcon(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * For example, with dirtyFlags at 0, fieldId 0 leaves 4 and returns true, while fieldId 3
    * leaves 0 and returns false.
    */
   public final boolean onChangeSpotImage(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Sets 32. Bits only accumulate here; for example, 4 already set plus this call gives 36.
    */
   public final boolean onChangeSpotPrice(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeSpotRating(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Sets 2, the lowest bit among the onChange methods; bit 1 is set directly by onFieldChange for
    * local field 0.
    */
   public final boolean onChangeSpotStatus(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeSpotSubtitle(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeSpotTitle(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Reports every variable id as handled without storing the value, so setting any variable
    * leaves dirtyFlags unchanged.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   /**
    * Own flags are checked first under the lock, and the lock is released before the included
    * bindings are queried, so their locks are never taken while this one is held.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The first pending included binding ends the search; the order here matches executeBindings
      // and invalidateAll.
      if(this.itemEight.hasPendingBindings()) {
         return true;
      }
      if(this.itemNine.hasPendingBindings()) {
         return true;
      }
      if(this.itemFour.hasPendingBindings()) {
         return true;
      }
      if(this.itemFive.hasPendingBindings()) {
         return true;
      }
      if(this.itemSix.hasPendingBindings()) {
         return true;
      }
      if(this.itemSeven.hasPendingBindings()) {
         return true;
      }
      if(this.itemOne.hasPendingBindings()) {
         return true;
      }
      if(this.itemTwo.hasPendingBindings()) {
         return true;
      }
      if(this.itemThree.hasPendingBindings()) {
         return true;
      }
      // Reached only when this binding and all nine included bindings have nothing pending.
      return false;
   }

   /**
    * Clears its own flags under the lock, then runs each included binding's pass through the
    * library helper, outside the lock and in the fixed item order.
    */
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.itemEight);
      executeBindingsOn(this.itemNine);
      executeBindingsOn(this.itemFour);
      executeBindingsOn(this.itemFive);
      executeBindingsOn(this.itemSix);
      executeBindingsOn(this.itemSeven);
      executeBindingsOn(this.itemOne);
      executeBindingsOn(this.itemTwo);
      executeBindingsOn(this.itemThree);
   }

   /**
    * Overwrites the flags with 512 instead of OR-ing them in, so earlier change bits are dropped;
    * for example, 20 (4 plus 16) becomes 512. Each included binding is then invalidated, and a
    * rebind is requested last.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 512L;
      }

      this.itemEight.invalidateAll();
      this.itemNine.invalidateAll();
      this.itemFour.invalidateAll();
      this.itemFive.invalidateAll();
      this.itemSix.invalidateAll();
      this.itemSeven.invalidateAll();
      this.itemOne.invalidateAll();
      this.itemTwo.invalidateAll();
      this.itemThree.invalidateAll();
      this.requestRebind();
   }

   /**
    * Routes local field ids to bits: 0 sets 1 directly, and 1 to 8 call the onChange methods for
    * status 2, image 4, subtitle 8, title 16, price 32, badge 64, rating 128 and icon 256; any
    * other id returns false. For example, localFieldId 3 with fieldId 0 ORs in 8 and returns true.
    * Each sender is cast to AnchorItemBinding, so a sender of any other type throws
    * ClassCastException.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         AnchorItemBinding anchorItem = (AnchorItemBinding)sender;
         // With fieldId other than 0, changed stays false and no bit is set.
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      case 1:
         AnchorItemBinding statusItem = (AnchorItemBinding)sender;
         return this.onChangeSpotStatus(fieldId);
      case 2:
         AnchorItemBinding imageItem = (AnchorItemBinding)sender;
         return this.onChangeSpotImage(fieldId);
      case 3:
         AnchorItemBinding subtitleItem = (AnchorItemBinding)sender;
         return this.onChangeSpotSubtitle(fieldId);
      case 4:
         AnchorItemBinding titleItem = (AnchorItemBinding)sender;
         return this.onChangeSpotTitle(fieldId);
      case 5:
         AnchorItemBinding priceItem = (AnchorItemBinding)sender;
         return this.onChangeSpotPrice(fieldId);
      case 6:
         AnchorItemBinding badgeItem = (AnchorItemBinding)sender;
         return this.onChangeSpotBadge(fieldId);
      case 7:
         AnchorItemBinding ratingItem = (AnchorItemBinding)sender;
         return this.onChangeSpotRating(fieldId);
      case 8:
         AnchorItemBinding iconItem = (AnchorItemBinding)sender;
         return this.onChangeSpotIcon(fieldId);
      default:
         return false;
      }
   }

   /**
    * Passes the owner to super first, then to each included binding in the fixed order, so all ten
    * bindings share one owner.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.itemEight.setLifecycleOwner(owner);
      this.itemNine.setLifecycleOwner(owner);
      this.itemFour.setLifecycleOwner(owner);
      this.itemFive.setLifecycleOwner(owner);
      this.itemSix.setLifecycleOwner(owner);
      this.itemSeven.setLifecycleOwner(owner);
      this.itemOne.setLifecycleOwner(owner);
      this.itemTwo.setLifecycleOwner(owner);
      this.itemThree.setLifecycleOwner(owner);
   }
}
