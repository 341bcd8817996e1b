/*
 * Binds the activity_base_drawer layout to typed fields: the DrawerLayout root, a LinearLayout
 * holding an included toolbar_actionbar layout, and a FrameLayout body. mapBindings walks the view
 * tree into a four-slot array using the include and id tables from the static block, and the
 * constructor casts each slot into its field. The binding has no variables of its own. Its dirty
 * flags track only a full invalidation and changes reported by the included toolbar, and executing
 * bindings clears them and runs the toolbar's pending bindings.
 */
package com.quavolin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quavolin.R;

public class ActivityBaseDrawerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout containerBody;
    @NonNull
    public final LinearLayout containerToolbar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @Nullable
    public final ToolbarActionbarBinding toolbar;
    /**
     * Bit value 1 marks a toolbar change and bit value 2 a full invalidation; -1 sets every bit
     * until the constructor's invalidateAll sets the field to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 1, the toolbar container; its binding is built from
        // R.layout.toolbar_actionbar and placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_actionbar"}, new int[]{2}, new int[]{R.layout.toolbar_actionbar});
        sViewsWithIds = new SparseIntArray();
        // The body has no binding expressions, so it is found by id and stored in slot 3.
        sViewsWithIds.put(R.id.container_body, 3);
    }

    public ActivityBaseDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 1 matches the single observed field, the toolbar binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.containerBody = (FrameLayout) bindings[3];
        this.containerToolbar = (LinearLayout) bindings[1];
        this.containerToolbar.setTag(null);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.toolbar = (ToolbarActionbarBinding) bindings[2];
        // Registers the toolbar as a child binding, so its changes reach onFieldChange and its
        // bindings run from executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included toolbar is invalidated as well, so a full rebind of this layout also
        // refreshes it.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeToolbar;
        switch (localFieldId) {
            case 0:
                onChangeToolbar = onChangeToolbar((ToolbarActionbarBinding) object, fieldId);
                break;
            default:
                onChangeToolbar = false;
                break;
        }
        return onChangeToolbar;
    }

    private boolean onChangeToolbar(ToolbarActionbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) sets the dirty bit; changes to single fields of
        // the toolbar return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared inside the lock, so a change that arrives during
            // execution is kept for the next pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBaseDrawerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base_drawer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_base_drawer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseDrawerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying the activity_base_drawer layout tag is accepted; a view from
        // any other layout throws RuntimeException naming the tag it had.
        if ("layout/activity_base_drawer_0".equals(view.getTag())) {
            return new ActivityBaseDrawerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
