/*
 * Concrete binding for the write_review layout. It maps the layout's views into seven slots once
 * at construction and stores them in the base class fields. It then tracks pending work in a
 * lock-guarded dirty-flag long. Full invalidation and change notices from the included toolbar
 * binding set flags and request a rebind. executeBindings consumes the flags and lets the toolbar
 * binding run its own pending bindings in the same pass.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quavolin.R;

@SuppressWarnings("unchecked")
public class WriteReviewBindingImpl extends WriteReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, which contains the toolbar_actionbar include; that
        // include's binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar});
        // Views with ids but no binding expressions fill slots 2 through 6, and the constructor's
        // casts read those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWriteReview, 2);
        sViewsWithIds.put(R.id.lblBasedOnRating, 3);
        sViewsWithIds.put(R.id.ratingbar, 4);
        sViewsWithIds.put(R.id.etWriteReview, 5);
        sViewsWithIds.put(R.id.txtSubmit, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // bit 0: toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WriteReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WriteReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class one observer slot, used for the toolbar
        // binding at id 0.
        super(bindingComponent, root, 1
            , (com.quavolin.utils.widget.CustomEditTextView) bindings[5]
            , (com.quavolin.utils.widget.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quavolin.databinding.ToolbarActionbarBinding) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (com.quavolin.utils.widget.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind() on that view can find it instead
        // of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included toolbar also rebinds fully on the next pass.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the toolbar's pending state is then checked
        // outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
                return onChangeMToolbar((com.quavolin.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolbarActionbarBinding MToolbar, int fieldId) {
        // Only the catch-all field id 0 marks the toolbar as dirty; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means no update is lost: anything flagged after this
            // point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
}
