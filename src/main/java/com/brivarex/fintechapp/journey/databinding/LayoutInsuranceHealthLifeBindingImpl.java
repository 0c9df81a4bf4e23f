/*
 * Concrete binding for the health-life layout. Its constructor maps the inflated tree into a
 * five-slot array, hands slots 1 to 4 to the parent class's view fields, and keeps slot 0 as its
 * own root. No variables are stored, so the dirty-flag cycle only records that a binding pass is
 * pending. executeBindings then clears that flag without touching any view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class LayoutInsuranceHealthLifeBindingImpl extends LayoutInsuranceHealthLifeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap= new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root,
        // which gives mapBindings a count of 5.
        viewIdMap.put(R.id.tv_more, 1);
        viewIdMap.put(R.id.tv_medical, 2);
        viewIdMap.put(R.id.tv_checkup, 3);
        viewIdMap.put(R.id.tv_baby, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutInsuranceHealthLifeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , includedLayouts, viewIdMap));
    }

    private LayoutInsuranceHealthLifeBindingImpl(DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        // Slot order follows viewIdMap: tv_baby (4) goes to babyView, tv_checkup (3) to
        // checkupView, tv_medical (2) to medicalView and tv_more (1) to moreText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer has already run by this point, so invalidateAll replaces the
        // all-ones starting value with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
