// Stand-in for the maker's panels library (com.zenvafen.premium.zallario): concrete data binding of
// lib_premium_zallario_limit_reached_panel, written the way the data-binding generator writes it. vm is
// handed on to the timer include.
package com.zenvafen.premium.zallario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.premium.zallario.BR;
import com.zenvafen.premium.zallario.R;

public class LibPremiumZallarioLimitReachedPanelBindingImpl extends LibPremiumZallarioLimitReachedPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The timer include (slot 1) is a bound layout of its own; the features include is a plain
        // layout found by id, like the other views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"lib_premium_zallario_limit_reached_timer"},
            new int[] {1},
            new int[] {R.layout.lib_premium_zallario_limit_reached_timer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageViewClose, 2);
        sViewsWithIds.put(R.id.layoutFeatures, 3);
        sViewsWithIds.put(R.id.textViewTermsOfUse, 4);
        sViewsWithIds.put(R.id.textViewPrivacyPolicy, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LibPremiumZallarioLimitReachedPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibPremiumZallarioLimitReachedPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (bindings[3] != null) ? com.zenvafen.premium.zallario.databinding.LibPremiumZallarioLimitReachedFeaturesBinding.bind((android.view.View) bindings[3]) : null
            , (com.zenvafen.premium.zallario.databinding.LibPremiumZallarioLimitReachedTimerBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTimer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.priridex.premium.zallario.limitReached.LimitReachedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.priridex.premium.zallario.limitReached.LimitReachedVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.premium.zallario.limitReached.LimitReachedVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutTimer.setVm(vm);
        }
        executeBindingsOn(layoutTimer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
