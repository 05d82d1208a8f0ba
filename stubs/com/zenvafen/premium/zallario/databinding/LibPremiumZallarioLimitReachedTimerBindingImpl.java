// Stand-in for the maker's panels library (com.zenvafen.premium.zallario): concrete data binding of
// lib_premium_zallario_limit_reached_timer, written the way the data-binding generator writes it. The
// three digit views follow vm.hours, vm.minutes and vm.seconds.
package com.zenvafen.premium.zallario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.premium.zallario.BR;
import com.zenvafen.premium.zallario.R;

public class LibPremiumZallarioLimitReachedTimerBindingImpl extends LibPremiumZallarioLimitReachedTimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root and the three digits) are found by their tags, the separators by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewHoursSeparator, 4);
        sViewsWithIds.put(R.id.textViewMinutesSeparator, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LibPremiumZallarioLimitReachedTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibPremiumZallarioLimitReachedTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is vm.hours, 1 is vm.seconds, 2 is vm.minutes.
        super(bindingComponent, root, 3
            , (com.sellevex.premium.visual.SizeAwareTextView) bindings[1]
            , (com.sellevex.premium.visual.SizeAwareTextView) bindings[4]
            , (com.sellevex.premium.visual.SizeAwareTextView) bindings[2]
            , (com.sellevex.premium.visual.SizeAwareTextView) bindings[5]
            , (com.sellevex.premium.visual.SizeAwareTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewHours.setTag(null);
        this.textViewMinutes.setTag(null);
        this.textViewSeconds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSeconds((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMinutes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHours(androidx.databinding.ObservableField<java.lang.String> VmHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeconds(androidx.databinding.ObservableField<java.lang.String> VmSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinutes(androidx.databinding.ObservableField<java.lang.String> VmMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        androidx.databinding.ObservableField<java.lang.String> vmHours = null;
        java.lang.String vmHoursGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSeconds = null;
        java.lang.String vmSecondsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMinutes = null;
        java.lang.String vmMinutesGet = null;
        com.priridex.premium.zallario.limitReached.LimitReachedVM vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flag 0 (vm.hours), 3 (vm) or 4 (everything).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.hours
                        vmHours = vm.getHours();
                    }
                    updateRegistration(0, vmHours);


                    if (vmHours != null) {
                        // read vm.hours.get()
                        vmHoursGet = vmHours.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.seconds
                        vmSeconds = vm.getSeconds();
                    }
                    updateRegistration(1, vmSeconds);


                    if (vmSeconds != null) {
                        // read vm.seconds.get()
                        vmSecondsGet = vmSeconds.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.minutes
                        vmMinutes = vm.getMinutes();
                    }
                    updateRegistration(2, vmMinutes);


                    if (vmMinutes != null) {
                        // read vm.minutes.get()
                        vmMinutesGet = vmMinutes.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHours, vmHoursGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinutes, vmMinutesGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSeconds, vmSecondsGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hours
        flag 1 (0x2L): vm.seconds
        flag 2 (0x4L): vm.minutes
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
