/*
 * Keeps one purchase row in step with a PremiumOptionBinding: the row root gets the option's click
 * handler, one text view shows the price's regular string, and the other shows a string resource
 * chosen by the period's regular time unit. Changes arrive through setOption or through three
 * nested observables, detailedPeriod, its regularTimeUnit and detailedPrice, each of which sets
 * one bit in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears the
 * bits under the object lock, re-reads only the chains those bits cover, re-registers on the
 * observables it finds and writes to the matching views.
 */
package com.zenvafen.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.premium.BR;
import com.zenvafen.premium.R;

public class LibPremiumPriridexItemPurchaseBindingImpl extends LibPremiumPriridexItemPurchaseBinding  {

    /**
     * The three views listed get bindings slots 3 to 5 by id; slots 0 to 2, the root and the two
     * text views, are found through their tags, which is why those tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageViewText1Background, 3);
        sViewsWithIds.put(R.id.linearLayoutContent, 4);
        sViewsWithIds.put(R.id.viewTextViewMarginBottom, 5);
    }
    /**
     * The row root, which receives the option's click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on first use and then reused; setValue swaps in the current option, so a rebind
     * allocates no new listener.
     */
    private OnClickListenerImpl mOptionOnClickAndroidViewViewOnClickListener;

    public LibPremiumPriridexItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 entries, one per slot index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, ids 0 to 2 in onFieldChange. Array
        // slots are passed in the base constructor's order, so slot 2 is the period text and slot
        // 1 the price text.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to locate these views in mapBindings; clearing them leaves the
        // views' tag free for other use.
        this.mboundView0.setTag(null);
        this.textViewDetailedPeriod.setTag(null);
        this.textViewDetailedPrice.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Bit 0x10 is in every mask of executeBindings, so the first pass reads every chain and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 alone already selects every branch, so
                // older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables by id can tell this layout has
        // no such variable.
        if (BR.option == variableId) {
            setOption((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.sellevex.premium.visual.PremiumOptionBinding Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x1b and 0x1c, so a new option rebinds the listener and
            // both texts.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the option property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells ViewDataBinding a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionDetailedPeriodRegularTimeUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
            case 2 :
                return onChangeOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionDetailedPeriodRegularTimeUnit(androidx.databinding.ObservableInt OptionDetailedPeriodRegularTimeUnit, int fieldId) {
        // Only a whole-value change, BR._all, counts; ObservableInt and ObservableField report
        // that id when set, so other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> OptionDetailedPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> OptionDetailedPrice, int fieldId) {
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
            // Reading and clearing the bits in one locked step means a change that lands while
            // views are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0 and keep those values whenever a link in a read chain is null.
        int optionDetailedPeriodRegularTimeUnitInt0 = 0;
        com.sellevex.premium.visual.PremiumOptionBinding option = mOption;
        androidx.databinding.ObservableInt optionDetailedPeriodRegularTimeUnit = null;
        java.lang.String optionDetailedPriceRegular = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> optionDetailedPeriod = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> optionDetailedPrice = null;
        com.sellevex.premium.visual.Price optionDetailedPrice1 = null;
        OnClickListenerImpl optionOnClickAndroidViewViewOnClickListener = null;
        com.sellevex.premium.visual.Period optionDetailedPeriod1 = null;

        // 0x1f covers all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the option is set to null, so dirtyFlags is 0x8; the listener stays null
            // and setOnClickListener(null) below removes the old one.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (option != null) {
                        // read option::onClick
                        optionOnClickAndroidViewViewOnClickListener = (((mOptionOnClickAndroidViewViewOnClickListener == null) ? (mOptionOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOptionOnClickAndroidViewViewOnClickListener).setValue(option));
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (option != null) {
                        // read option.detailedPeriod
                        optionDetailedPeriod = option.detailedPeriod;
                    }
                    // Registration runs even when the field is null, which drops the listener on
                    // any observable watched before, so an old option's period no longer marks
                    // this row dirty.
                    updateRegistration(1, optionDetailedPeriod);


                    if (optionDetailedPeriod != null) {
                        // read option.detailedPeriod.get()
                        optionDetailedPeriod1 = optionDetailedPeriod.get();
                    }


                    if (optionDetailedPeriod1 != null) {
                        // read option.detailedPeriod.get().regularTimeUnit
                        optionDetailedPeriodRegularTimeUnit = optionDetailedPeriod1.getRegularTimeUnit();
                    }
                    // Slot 0 watches the ObservableInt inside the current Period, so a unit change
                    // sets bit 0x1 even when the Period itself is not replaced.
                    updateRegistration(0, optionDetailedPeriodRegularTimeUnit);


                    if (optionDetailedPeriodRegularTimeUnit != null) {
                        // read option.detailedPeriod.get().regularTimeUnit._all
                        optionDetailedPeriodRegularTimeUnitInt0 = optionDetailedPeriodRegularTimeUnit.get();
                    }
            }
            // Example: only detailedPrice fires, so dirtyFlags is 0x4; 0x4 & 0x18 and 0x4 & 0x1b
            // are 0 while 0x4 & 0x1c is 0x4, so only the price chain is read and only the price
            // text is set.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (option != null) {
                        // read option.detailedPrice
                        optionDetailedPrice = option.detailedPrice;
                    }
                    updateRegistration(2, optionDetailedPrice);


                    if (optionDetailedPrice != null) {
                        // read option.detailedPrice.get()
                        optionDetailedPrice1 = optionDetailedPrice.get();
                    }


                    if (optionDetailedPrice1 != null) {
                        // read option.detailedPrice.get().regular
                        optionDetailedPriceRegular = optionDetailedPrice1.getRegular();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(optionOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id, so
            // regularTimeUnit must hold a resource id, not a count.
            this.textViewDetailedPeriod.setText(optionDetailedPeriodRegularTimeUnitInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter compares the new string with the current text before setting it, so an
            // unchanged price does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetailedPrice, optionDetailedPriceRegular);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The option that clicks are forwarded to; replaced on each rebind that reads the option.
         */
        private com.sellevex.premium.visual.PremiumOptionBinding value;
        public OnClickListenerImpl setValue(com.sellevex.premium.visual.PremiumOptionBinding value) {
            this.value = value;
            // Returning null for a null option hands setOnClickListener null, which clears clicks
            // instead of installing a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked row root as the view, to the option's own
            // onClick.
            this.value.onClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option.detailedPeriod.regularTimeUnit
        flag 1 (0x2L): option.detailedPeriod
        flag 2 (0x4L): option.detailedPrice
        flag 3 (0x8L): option
        flag 4 (0x10L): null
    flag mapping end*/
}
