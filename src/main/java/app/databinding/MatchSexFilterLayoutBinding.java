/*
 * Binds a layout with a close ImageView, a balance icon and text, title and coinOnlyView
 * TextViews, a content ConstraintLayout, and three included option layouts that each have their
 * own binding. One int, selectedSex, is pushed into two of those child bindings. setSelectedSex
 * stores the value and sets dirty bit 0x1, and executeBindings later forwards it to femaleOption
 * and randomOption before running all three children. invalidateAll and hasPendingBindings also
 * reach the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.R;

/**
 * Binds match_sex_filter_layout: balance, close button and the three options; the selected sex styles the female and random options.
 */
public final class MatchSexFilterLayoutBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that the root (slot 0) includes three layouts whose bindings go to slots
     * 7, 8 and 9, in the order female, male, random.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root at 0, six ids at 1 to 6 and three included bindings at 7 to 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"match_select_female_layout", "match_select_male_layout", "match_select_random_layout"}, new int[] {7, 8, 9}, new int[] {R.layout.match_select_female_layout, R.layout.match_select_male_layout, R.layout.match_select_random_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.coinOnlyView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.ivBalanceIcon, 4);
        sViewsWithIds.put(R.id.tvBalance, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    public final ImageView btnClose;
    public final TextView coinOnlyView;
    public final ConstraintLayout contentLayout;
    public final ImageView ivBalanceIcon;
    public final TextView tvBalance;
    public final TextView tvTitle;
    public final StatusTextBaseBinding femaleOption;
    public final MatchSelectMaleLayoutBinding maleOption;
    public final TextLayoutBinding randomOption;
    /**
     * Defaults to 0 until setSelectedSex is called, so the first rebind passes 0 to both option
     * bindings.
     */
    private int selectedSex;
    private long mDirtyFlags = -1L;

    /** 2 marks the female option and 0 the random one as chosen. */
    public void setSelectedSex(int selectedSex) {
        this.selectedSex = selectedSex;
        synchronized (this) {
            // OR keeps any bit already pending; each call marks the binding dirty and schedules a
            // pass even if the value is unchanged.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public MatchSexFilterLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MatchSexFilterLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnClose = (ImageView) bindings[1];
        this.coinOnlyView = (TextView) bindings[2];
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.ivBalanceIcon = (ImageView) bindings[4];
        this.tvBalance = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[6];
        this.femaleOption = (StatusTextBaseBinding) bindings[7];
        this.maleOption = (MatchSelectMaleLayoutBinding) bindings[8];
        this.randomOption = (TextLayoutBinding) bindings[9];
        // Linking each included binding to this one routes their rebind requests through this
        // binding, so they run via executeBindingsOn below rather than on their own schedule.
        setContainedBinding(this.femaleOption);
        setContainedBinding(this.maleOption);
        setContainedBinding(this.randomOption);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        femaleOption.invalidateAll();
        maleOption.invalidateAll();
        randomOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (femaleOption.hasPendingBindings()) {
            return true;
        }
        if (maleOption.hasPendingBindings()) {
            return true;
        }
        if (randomOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setSelectedSex that arrives during
            // the pass sets the bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setSelectedSex(2) the copy is 0x1, so femaleOption gets setStatus(2)
        // and randomOption gets setPosition(2); maleOption gets nothing from selectedSex.
        if ((dirtyFlags & 0x1L) != 0) {
            femaleOption.setStatus(selectedSex);
            randomOption.setPosition(selectedSex);
        }
        // Runs whether or not bit 0x1 was set, so each child applies its own pending changes in
        // this same pass.
        executeBindingsOn(femaleOption);
        executeBindingsOn(maleOption);
        executeBindingsOn(randomOption);
    }
}
