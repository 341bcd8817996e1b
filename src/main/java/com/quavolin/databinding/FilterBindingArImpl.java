/*
 * Fills FilterBinding's fields from the filter layout, including its included toolbar, and keeps
 * both bindings refreshing together. Static tables give each id'd view a slot and place the
 * toolbar_actionbar include at slot 1 under the root at slot 0; mapBindings fills an 11-slot array
 * that the private constructor casts into the superclass fields. A dirty-flag word guarded by
 * synchronized(this) records two causes: bit 0x1 for a change reported by the toolbar and bit 0x2
 * for invalidateAll. Invalidating, checking for pending work and executing are each also passed on
 * to the toolbar binding.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.quavolin.R;
import com.quavolin.utils.widget.CustomTextView;

public class FilterBindingArImpl extends FilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the binding array; setIncludes(0, ...) puts the include inside the
        // view at index 0 and its binding at index 1, which is why id'd views start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.rlLatest, 3);
        sViewsWithIds.put(R.id.lblLatestFirst, 4);
        sViewsWithIds.put(R.id.lblBasedOnRating, 5);
        sViewsWithIds.put(R.id.ratingbar, 6);
        sViewsWithIds.put(R.id.lblRatings, 7);
        sViewsWithIds.put(R.id.lblByCuisine, 8);
        sViewsWithIds.put(R.id.rvCategory, 9);
        sViewsWithIds.put(R.id.txtApply, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FilterBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FilterBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar binding, the id that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (ToolbarActionbarBinding) bindings[1]
            , (RatingBar) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (CustomTextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar before requestRebind means the coming pass also refreshes the
        // included views.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a clean parent still reports pending work while the toolbar
        // has some.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolbarActionbarBinding MToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: right after construction the word is 0x2; a toolbar change ORs in
                    // 0x1 to give 0x3, and executeBindings later resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after the parent's flags are cleared, as nothing
        // else is bound here.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
