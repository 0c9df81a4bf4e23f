/*
 * Builds the concrete binding for activity_insurance_channel_new. Two static tables describe where
 * each view lives in a 30-slot array. mapBindings fills that array by walking the root view tree,
 * and the private constructor hands the slots to the parent in parameter order. It then links the
 * three included bindings as children, clears the view tags used for lookup and schedules a first
 * rebind. A long bitmask records pending work: bits 0 to 2 mark a change in one included binding,
 * and bit 3 marks a full invalidation. Executing bindings clears the mask and forwards the pass to
 * the children, since this layout has no variables of its own.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ActivityInsuranceChannelNewBindingImpl extends ActivityInsuranceChannelNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps container slots to the included layouts they hold. The included binding is stored
        // in a separate slot, so the parent constructor can cast it directly.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view in slot 1, passed as headerContainer, contains item_illness_protection. Its
        // binding is put in slot 6 and becomes illnessProtectionBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_illness_protection"},
            new int[] {6},
            new int[] {R.layout.item_illness_protection});
        // Slot 3, passed as bottomLayout, contains layout_hf_brand. Its binding goes to slot 7 and
        // becomes hfBrandBinding.
        sIncludes.setIncludes(3, 
            new String[] {"layout_hf_brand"},
            new int[] {7},
            new int[] {R.layout.layout_hf_brand});
        // Slot 4, kept privately as mboundView4, contains layout_insurance_health_life. Its
        // binding goes to slot 8 and becomes healthLifeBinding.
        sIncludes.setIncludes(4, 
            new String[] {"layout_insurance_health_life"},
            new int[] {8},
            new int[] {R.layout.layout_insurance_health_life});
        // Maps each view id to its slot. For example, R.id.smart lands in slot 11, which the
        // constructor passes as smartRefreshLayout. Slots 0 to 4 have no entry here and are
        // located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is not in the include table, so it holds a plain View. The constructor turns it
        // into a binding itself by calling ItemInsuranceChannelPwpBinding.bind.
        sViewsWithIds.put(R.id.include_insurance_channel_pwp, 5);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.smart, 11);
        sViewsWithIds.put(R.id.rotate, 12);
        sViewsWithIds.put(R.id.srv, 13);
        sViewsWithIds.put(R.id.cl_insuranceInfo, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_missing, 16);
        sViewsWithIds.put(R.id.img_frame, 17);
        sViewsWithIds.put(R.id.tv_insurance_value, 18);
        sViewsWithIds.put(R.id.tv_insurance, 19);
        sViewsWithIds.put(R.id.tv_count, 20);
        sViewsWithIds.put(R.id.tv_all, 21);
        sViewsWithIds.put(R.id.tv_dynamic, 22);
        sViewsWithIds.put(R.id.ll_insurance_dynamic, 23);
        sViewsWithIds.put(R.id.feature_for_you, 24);
        sViewsWithIds.put(R.id.choice, 25);
        sViewsWithIds.put(R.id.banner, 26);
        sViewsWithIds.put(R.id.vp_banner, 27);
        sViewsWithIds.put(R.id.ll_vp_indicator, 28);
        // Slot 29 is handled like slot 5. It holds a plain View that the constructor wraps with
        // LayoutInsuranceChannelHeaderBinding.bind.
        sViewsWithIds.put(R.id.layout_header, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityInsuranceChannelNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, indices 0 to 29. It must exceed every index used in the two tables
        // above, or the highest slots could not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceChannelNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching local ids 0 to 2 in onFieldChange. The slots
        // are passed in parent parameter order, not index order. For example, slot 26
        // (R.id.banner) becomes bannerFrame and slot 12 (R.id.rotate) becomes classicsHeader. The
        // pwp and header bindings are created only when their slot holds a view; otherwise null is
        // passed.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[26]
            , (com.brivarex.fintechapp.journey.insurance.view.InsuranceChannelChoise) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (com.brivarex.fintechapp.journey.databinding.LayoutHfBrandBinding) bindings[7]
            , (com.brivarex.fintechapp.journey.databinding.LayoutInsuranceHealthLifeBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brivarex.fintechapp.journey.databinding.ItemIllnessProtectionBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (bindings[5] != null) ? com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelPwpBinding.bind((View) bindings[5]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[9]
            , (com.brivarex.fintechapp.journey.common.tools.IndicatorLongView) bindings[28]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.brivarex.fintechapp.journey.common.widget.SupportRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (bindings[29] != null) ? com.brivarex.fintechapp.journey.databinding.LayoutInsuranceChannelHeaderBinding.bind((android.view.View) bindings[29]) : null
            );
        // The tags on these views exist so mapBindings can find them. Clearing them leaves the tag
        // free for other use once lookup is done.
        this.headerContainer.setTag(null);
        // setContainedBinding makes this binding the container of the child, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.hfBrandBinding);
        setContainedBinding(this.healthLifeBinding);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.illnessProtectionBinding);
        // The root and slots 2 and 4 are kept as private fields because the parent class exposes
        // no field for them. Their lookup tags are cleared in the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding so later lookups on that view return it.
        setRootTag(root);
        // Without this call no first pass would be scheduled. Flags would stay at their initial
        // all-ones value, but the children would not be invalidated.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, so any pending child bits are replaced by the
     * full-invalidation bit. Each included binding is then invalidated, and a single rebind is
     * requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        illnessProtectionBinding.invalidateAll();
        hfBrandBinding.invalidateAll();
        healthLifeBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then asks each child in turn. The lock is released
     * before the children are queried, so their state is read without holding this binding's
     * monitor. It returns true as soon as any source reports work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (illnessProtectionBinding.hasPendingBindings()) {
            return true;
        }
        if (hfBrandBinding.hasPendingBindings()) {
            return true;
        }
        if (healthLifeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist for this layout, so the value is ignored. The method returns true for
     * every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to each included binding so that any lifecycle-aware data they observe
     * follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        illnessProtectionBinding.setLifecycleOwner(lifecycleOwner);
        hfBrandBinding.setLifecycleOwner(lifecycleOwner);
        healthLifeBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId identifies which watched child changed: 0 is hfBrand, 1 is illnessProtection
     * and 2 is healthLife. Any other id returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHfBrand((com.brivarex.fintechapp.journey.databinding.LayoutHfBrandBinding) object, fieldId);
            case 1 :
                return onChangeIllnessProtection((com.brivarex.fintechapp.journey.databinding.ItemIllnessProtectionBinding) object, fieldId);
            case 2 :
                return onChangeHealthLife((com.brivarex.fintechapp.journey.databinding.LayoutInsuranceHealthLifeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child changed, sets bit 0x1 and returns true to request a
     * rebind. Any more specific fieldId is ignored. The two methods below follow the same rule
     * with bits 0x2 and 0x4.
     */
    private boolean onChangeHfBrand(com.brivarex.fintechapp.journey.databinding.LayoutHfBrandBinding HfBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIllnessProtection(com.brivarex.fintechapp.journey.databinding.ItemIllnessProtectionBinding IllnessProtection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthLife(com.brivarex.fintechapp.journey.databinding.LayoutInsuranceHealthLifeBinding HealthLife, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the children run, so a change raised while they execute sets fresh
     * bits and is picked up by the next pass. executeBindingsOn runs each child's pending bindings
     * in the order illness protection, brand, then health and life.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(illnessProtectionBinding);
        executeBindingsOn(hfBrandBinding);
        executeBindingsOn(healthLifeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hfBrand
        flag 1 (0x2L): illnessProtection
        flag 2 (0x4L): healthLife
        flag 3 (0x8L): null
    flag mapping end*/
}
