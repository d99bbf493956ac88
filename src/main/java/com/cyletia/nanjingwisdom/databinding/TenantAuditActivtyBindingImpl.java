package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.BR;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for tenant_audit_activty. The views tagged binding_1 to binding_5 show model's name,
 * phone, house ("<community><building>栋<unit>单元<number>室"), rent period ("<start>—<end>") and
 * apply time; a null model leaves them empty.
 */
public class TenantAuditActivtyBindingImpl extends TenantAuditActivtyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {6},
            new int[] {R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apply_view_man, 7);
        sViewsWithIds.put(R.id.tenant_audit_type_rl, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TenantAuditActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TenantAuditActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tenantAuditApplyTime.setTag(null);
        this.tenantAuditHome.setTag(null);
        this.tenantAuditName.setTag(null);
        this.tenantAuditPhone.setTag(null);
        this.tenantHomeTiem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean.DataBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.cyletia.nanjingwisdom.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.cyletia.nanjingwisdom.databinding.TitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRealName = null;
        java.lang.String modelPhone = null;
        java.lang.String modelCommunityNameModelBuildingNameJavaLangStringModelUnitNameJavaLangStringModelNumberJavaLangString = null;
        java.lang.String modelStartTimeJavaLangStringModelEndTime = null;
        java.lang.String modelApplyTime = null;
        com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean.DataBean model = mModel;

        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.realName
                    modelRealName = model.getRealName();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.communityName + model.buildingName + "栋" + model.unitName + "单元" + model.number + "室"
                    modelCommunityNameModelBuildingNameJavaLangStringModelUnitNameJavaLangStringModelNumberJavaLangString = ((((((model.getCommunityName()) + (model.getBuildingName())) + ("栋")) + (model.getUnitName())) + ("单元")) + (model.getNumber())) + ("室");
                    // read model.startTime + "—" + model.endTime
                    modelStartTimeJavaLangStringModelEndTime = ((model.getStartTime()) + ("—")) + (model.getEndTime());
                    // read model.applyTime
                    modelApplyTime = model.getApplyTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantAuditApplyTime, modelApplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantAuditHome, modelCommunityNameModelBuildingNameJavaLangStringModelUnitNameJavaLangStringModelNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantAuditName, modelRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantAuditPhone, modelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantHomeTiem, modelStartTimeJavaLangStringModelEndTime);
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
