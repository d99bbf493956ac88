/*
 * Binds the car_details_fragment layout to eight public TextView fields and the binding of an
 * included title layout, held as titleView. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass calls the
 * protected constructor, which stores the views and links titleView as a child binding.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

public abstract class CarDetailsFragmentBinding extends ViewDataBinding {
    
    
    /**
     * carDelete and carEdit are plain TextViews like the detail fields, and this binding sets no
     * click listener on either.
     */
    @NonNull
    public final TextView carDelete;
    
    @NonNull
    public final TextView carDetailsBrand;
    
    @NonNull
    public final TextView carDetailsColor;
    
    @NonNull
    public final TextView carDetailsModel;
    
    @NonNull
    public final TextView carDetailsNum;
    
    @NonNull
    public final TextView carDetailsSeries;
    
    @NonNull
    public final TextView carDetailsStatus;
    
    @NonNull
    public final TextView carEdit;
    
    /**
     * The included title layout's binding is held under the name titleView, not title as in the
     * layout's include.
     */
    @NonNull
    public final TitleBinding titleView;
    
    /**
     * Parameters run in field-name order, not layout order. The subclass must pass each view in
     * the matching position: all eight are TextViews, so a swapped pair still compiles and
     * silently shows data in the wrong view.
     */
    protected CarDetailsFragmentBinding(Object bindingComponent,View root,int localFieldCount,
        TextView carDelete,TextView carDetailsBrand,TextView carDetailsColor,
        TextView carDetailsModel,TextView carDetailsNum,TextView carDetailsSeries,
        TextView carDetailsStatus,TextView carEdit,TitleBinding titleView){
        super(bindingComponent, root, localFieldCount);
        this.carDelete = carDelete;
        this.carDetailsBrand = carDetailsBrand;
        this.carDetailsColor = carDetailsColor;
        this.carDetailsModel = carDetailsModel;
        this.carDetailsNum = carDetailsNum;
        this.carDetailsSeries = carDetailsSeries;
        this.carDetailsStatus = carDetailsStatus;
        this.carEdit = carEdit;
        this.titleView = titleView;
        // Links titleView so that its rebinds run as part of this binding.
        setContainedBinding(this.titleView);
    }
    
    @NonNull
    public static CarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,boolean attachToRoot){
        // Uses the default binding component. With attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,boolean attachToRoot,@Nullable Object bindingComponent){
        return (CarDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_details_fragment, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static CarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent){
        // No parent and attachToRoot false, so the returned root is unattached.
        return (CarDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_details_fragment, null, false, bindingComponent);
    }
    
    public static CarDetailsFragmentBinding bind(@NonNull View view){
        // Expects a view inflated from car_details_fragment and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CarDetailsFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent){
        return (CarDetailsFragmentBinding)bind(bindingComponent, view, R.layout.car_details_fragment);
    }
    
}
