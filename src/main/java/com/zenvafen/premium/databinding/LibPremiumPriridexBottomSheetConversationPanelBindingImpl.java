/*
 * Binds a bottom-sheet panel that contains three included purchase-item layouts to three
 * PremiumOptionBinding variables: week, month and year. Each setter stores its option, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits,
 * hands each option to its included binding, and shows or hides that binding's root according to
 * the option's enabled ObservableBoolean. Listeners registered through updateRegistration report
 * changes to those booleans through onFieldChange. That method sets further bits and so triggers
 * another pass. After construction, every change to mDirtyFlags is made under the instance lock.
 */
package com.zenvafen.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.premium.BR;
import com.zenvafen.premium.R;

public class LibPremiumPriridexBottomSheetConversationPanelBindingImpl extends LibPremiumPriridexBottomSheetConversationPanelBinding  {

    /**
     * Describes the three include tags inside view 0, the root. All three use the same
     * purchase-item layout, and their bindings go to slots 1, 2 and 3 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the number of binding slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"lib_premium_priridex_item_purchase", "lib_premium_priridex_item_purchase", "lib_premium_priridex_item_purchase"},
            new int[] {1, 2, 3},
            new int[] {com.zenvafen.premium.R.layout.lib_premium_priridex_item_purchase, com.zenvafen.premium.R.layout.lib_premium_priridex_item_purchase, com.zenvafen.premium.R.layout.lib_premium_priridex_item_purchase});
        // Views located by resource ID rather than by include. The two guidelines land in slots 4
        // and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
    }

    public LibPremiumPriridexBottomSheetConversationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns six slots: 0 is the root, 1 to 3 are
        // the included bindings, and 4 and 5 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexBottomSheetConversationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the count of local observable fields, which matches the six cases of
        // onFieldChange (ids 0 to 5).
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) bindings[2]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) bindings[1]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) bindings[3]
            );
        // Removes the layout marker tag that mapBindings used to locate the root view. setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the all-ones start value with
                // only bit 0x200, which every mask in executeBindings contains, so one pass
                // refreshes every option and every visibility.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so each one has to be invalidated
        // separately.
        includeOptionWeek.invalidateAll();
        includeOptionMonth.invalidateAll();
        includeOptionYear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three included ones still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOptionWeek.hasPendingBindings()) {
            return true;
        }
        if (includeOptionMonth.hasPendingBindings()) {
            return true;
        }
        if (includeOptionYear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can try other targets. A value of the wrong
        // type for a known id fails the cast with a ClassCastException.
        if (BR.optionYear == variableId) {
            setOptionYear((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.optionMonth == variableId) {
            setOptionMonth((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.optionWeek == variableId) {
            setOptionWeek((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionYear(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionYear) {
        // Only the field and bit 0x40 change here. The listener for the new option's enabled
        // boolean is not registered until executeBindings runs.
        this.mOptionYear = OptionYear;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.optionYear);
        // Several setters called in a row lead to a single executeBindings pass that sees all of
        // their bits.
        super.requestRebind();
    }
    @Override
    public void setOptionMonth(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionMonth) {
        this.mOptionMonth = OptionMonth;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.optionMonth);
        super.requestRebind();
    }
    @Override
    public void setOptionWeek(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionWeek) {
        this.mOptionWeek = OptionWeek;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.optionWeek);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so they observe under the same lifecycle
        // as this panel.
        super.setLifecycleOwner(lifecycleOwner);
        includeOptionWeek.setLifecycleOwner(lifecycleOwner);
        includeOptionMonth.setLifecycleOwner(lifecycleOwner);
        includeOptionYear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2 and 5 come from the updateRegistration calls in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOptionWeek((com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) object, fieldId);
            case 1 :
                return onChangeOptionWeekEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOptionMonthEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeOptionMonth((com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) object, fieldId);
            case 4 :
                return onChangeIncludeOptionYear((com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) object, fieldId);
            case 5 :
                return onChangeOptionYearEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOptionWeek(com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding IncludeOptionWeek, int fieldId) {
        // Only whole-object change events (BR._all) mark the flag. An event for a single property
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionWeekEnabled(androidx.databinding.ObservableBoolean OptionWeekEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionMonthEnabled(androidx.databinding.ObservableBoolean OptionMonthEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOptionMonth(com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding IncludeOptionMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOptionYear(com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding IncludeOptionYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionYearEnabled(androidx.databinding.ObservableBoolean OptionYearEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter that runs during this pass
        // therefore sets bits for a later pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.premium.visual.PremiumOptionBinding optionYear = mOptionYear;
        com.sellevex.premium.visual.PremiumOptionBinding optionMonth = mOptionMonth;
        com.sellevex.premium.visual.PremiumOptionBinding optionWeek = mOptionWeek;

        int optionYearEnabledBooleanViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean optionYearEnabled = null;
        boolean optionYearEnabledGet = false;
        int optionMonthEnabledBooleanViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean optionMonthEnabled = null;
        boolean optionMonthEnabledGet = false;
        int optionWeekEnabledBooleanViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean optionWeekEnabled = null;
        boolean optionWeekEnabledGet = false;

        // 0x260 is 0x200 (full refresh) OR 0x40 (optionYear replaced) OR 0x20 (optionYear.enabled
        // changed).
        if ((dirtyFlags & 0x260L) != 0) {


                if (optionYear != null) {
                    // read optionYear.enabled
                    optionYearEnabled = optionYear.enabled;
                }
                // Registers slot 5 on the current boolean and drops any listener on an earlier
                // one. With a null option it passes null, and the year row stops listening.
                updateRegistration(5, optionYearEnabled);


                if (optionYearEnabled != null) {
                    // read optionYear.enabled.get()
                    optionYearEnabledGet = optionYearEnabled.get();
                }
            if((dirtyFlags & 0x260L) != 0) {
                if(optionYearEnabledGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // Example: a null optionYear leaves optionYearEnabledGet false, so the year row
                // becomes GONE. A non-null option whose enabled is true gives VISIBLE.
                optionYearEnabledBooleanViewGoneViewVisible = ((optionYearEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x284 is the full refresh bit OR 0x80 (optionMonth replaced) OR 0x4 (optionMonth.enabled
        // changed).
        if ((dirtyFlags & 0x284L) != 0) {


                if (optionMonth != null) {
                    // read optionMonth.enabled
                    optionMonthEnabled = optionMonth.enabled;
                }
                // Moves the slot 2 listener to the current month boolean, or clears it when the
                // option is null.
                updateRegistration(2, optionMonthEnabled);


                if (optionMonthEnabled != null) {
                    // read optionMonth.enabled.get()
                    optionMonthEnabledGet = optionMonthEnabled.get();
                }
            if((dirtyFlags & 0x284L) != 0) {
                if(optionMonthEnabledGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                optionMonthEnabledBooleanViewGoneViewVisible = ((optionMonthEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x302 is the full refresh bit OR 0x100 (optionWeek replaced) OR 0x2 (optionWeek.enabled
        // changed).
        if ((dirtyFlags & 0x302L) != 0) {


                if (optionWeek != null) {
                    // read optionWeek.enabled
                    optionWeekEnabled = optionWeek.enabled;
                }
                // Moves the slot 1 listener to the current week boolean, or clears it when the
                // option is null.
                updateRegistration(1, optionWeekEnabled);


                if (optionWeekEnabled != null) {
                    // read optionWeek.enabled.get()
                    optionWeekEnabledGet = optionWeekEnabled.get();
                }
            if((dirtyFlags & 0x302L) != 0) {
                if(optionWeekEnabledGet) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }


                optionWeekEnabledBooleanViewGoneViewVisible = ((optionWeekEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // setOption runs only when the option object itself changed (0x80) or on a full refresh
        // (0x200). An enabled change alone (0x4) only updates visibility below.
        if ((dirtyFlags & 0x280L) != 0) {

            this.includeOptionMonth.setOption(optionMonth);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.includeOptionMonth.getRoot().setVisibility(optionMonthEnabledBooleanViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Week counterpart: passes the option on only for bit 0x100 or a full refresh.
            this.includeOptionWeek.setOption(optionWeek);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.includeOptionWeek.getRoot().setVisibility(optionWeekEnabledBooleanViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Year counterpart: passes the option on only for bit 0x40 or a full refresh.
            this.includeOptionYear.setOption(optionYear);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.includeOptionYear.getRoot().setVisibility(optionYearEnabledBooleanViewGoneViewVisible);
        }
        // Runs the included bindings now, so the options just passed to them reach their views in
        // this same pass rather than in a later one.
        executeBindingsOn(includeOptionWeek);
        executeBindingsOn(includeOptionMonth);
        executeBindingsOn(includeOptionYear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeOptionWeek
        flag 1 (0x2L): optionWeek.enabled
        flag 2 (0x4L): optionMonth.enabled
        flag 3 (0x8L): includeOptionMonth
        flag 4 (0x10L): includeOptionYear
        flag 5 (0x20L): optionYear.enabled
        flag 6 (0x40L): optionYear
        flag 7 (0x80L): optionMonth
        flag 8 (0x100L): optionWeek
        flag 9 (0x200L): null
        flag 10 (0x400L): optionWeek.enabled false
        flag 11 (0x800L): optionWeek.enabled true
        flag 12 (0x1000L): optionMonth.enabled false
        flag 13 (0x2000L): optionMonth.enabled true
        flag 14 (0x4000L): optionYear.enabled false
        flag 15 (0x8000L): optionYear.enabled true
    flag mapping end*/
}
