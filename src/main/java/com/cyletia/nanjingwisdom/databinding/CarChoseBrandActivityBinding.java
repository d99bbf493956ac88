/*
 * Binds the car_chose_brand_activity layout to typed fields: a RecyclerView and the binding of an
 * included title layout. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, then casts the result to this type.
 * Overloads without a binding component pass DataBindingUtil.getDefaultComponent(). The subclass
 * calls the protected constructor, which stores the views and links the title binding as a child
 * so that it rebinds with this one.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

public abstract class CarChoseBrandActivityBinding extends ViewDataBinding {
    
    
    @NonNull
    public final RecyclerView carChoseBrandRv;
    
    @NonNull
    public final TitleBinding title;
    
    protected CarChoseBrandActivityBinding(Object bindingComponent,View root,
        int localFieldCount,RecyclerView carChoseBrandRv,TitleBinding title){
        super(bindingComponent, root, localFieldCount);
        this.carChoseBrandRv = carChoseBrandRv;
        this.title = title;
        // Links the included binding to this one so that it is rebound as part of this binding,
        // not on its own schedule.
        setContainedBinding(this.title);
    }
    
    @NonNull
    public static CarChoseBrandActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,boolean attachToRoot){
        // With attachToRoot true the inflated view is added to root. With false, root is used only
        // for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CarChoseBrandActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,boolean attachToRoot,@Nullable Object bindingComponent){
        return (CarChoseBrandActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_chose_brand_activity, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static CarChoseBrandActivityBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CarChoseBrandActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent){
        // Inflates with no parent and attachToRoot false, so the returned root is unattached.
        return (CarChoseBrandActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_chose_brand_activity, null, false, bindingComponent);
    }
    
    public static CarChoseBrandActivityBinding bind(@NonNull View view){
        // Expects a view inflated from car_chose_brand_activity and uses the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CarChoseBrandActivityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent){
        return (CarChoseBrandActivityBinding)bind(bindingComponent, view, R.layout.car_chose_brand_activity);
    }
    
}
