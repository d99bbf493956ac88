/*
 * Binds the car_manage_add_car_activity layout to 27 typed view fields plus the binding of an
 * included title layout. The views include four EditTexts, two Switches, a RadioGroup with two
 * RadioButtons, a RecyclerView, a Button and a KeyboardView, and several LinearLayout and
 * RelativeLayout rows. Each static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with this layout id and casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass calls the protected constructor, which
 * stores every view and links title as a child binding.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

public abstract class CarManageAddCarActivityBinding extends ViewDataBinding {
    
    
    /**
     * One of two Switch fields. settingSwitch is the other, so code reading a toggle must pick it
     * by field, not by type.
     */
    @NonNull
    public final Switch carAddSwitch;
    
    @NonNull
    public final EditText carColorInput;
    
    @NonNull
    public final LinearLayout carManageAddCity;
    
    /**
     * Editable field. Its text is read from the view itself, since no binding expression writes to
     * it here.
     */
    @NonNull
    public final EditText carManageAddNumber;
    
    @NonNull
    public final LinearLayout carManageAddNumberBrandLl;
    
    /**
     * A read-only TextView, as is carManageAddNumberCkTv. Both sit inside the LinearLayout fields
     * of the same prefix.
     */
    @NonNull
    public final TextView carManageAddNumberBrandTv;
    
    @NonNull
    public final LinearLayout carManageAddNumberCkLl;
    
    @NonNull
    public final TextView carManageAddNumberCkTv;
    
    @NonNull
    public final LinearLayout carManageAddNumberCxLl;
    
    /**
     * Despite the Tv suffix, this field and carManageAddNumberSeriesTv are EditTexts and accept
     * typed input.
     */
    @NonNull
    public final EditText carManageAddNumberCxTv;
    
    @NonNull
    public final EditText carManageAddNumberSeriesTv;
    
    /**
     * This binding sets no adapter or layout manager, so the holder of the binding supplies both.
     */
    @NonNull
    public final RecyclerView carManageAddRv;
    
    @NonNull
    public final Button carManageAddSave;
    
    /**
     * carRbCar and carRbNewCar are read for checked state directly or through carRgCarType. No
     * listener is attached here.
     */
    @NonNull
    public final RadioButton carRbCar;
    
    @NonNull
    public final RadioButton carRbNewCar;
    
    @NonNull
    public final RadioGroup carRgCarType;
    
    @NonNull
    public final RelativeLayout carRl;
    
    @NonNull
    public final RelativeLayout carRl1;
    
    @NonNull
    public final RelativeLayout carRl2;
    
    @NonNull
    public final RelativeLayout carRl3;
    
    @NonNull
    public final RelativeLayout carRl4;
    
    @NonNull
    public final RelativeLayout carRl5;
    
    /**
     * Typed as a TextView, though named like the RelativeLayout rows around it. Casting it to
     * RelativeLayout would fail.
     */
    @NonNull
    public final TextView carRl6;
    
    @NonNull
    public final RelativeLayout carRl7;
    
    /**
     * An android.inputmethodservice.KeyboardView. This binding gives it no Keyboard and no
     * listener.
     */
    @NonNull
    public final KeyboardView keyboardView;
    
    @NonNull
    public final RelativeLayout settingRl1;
    
    @NonNull
    public final Switch settingSwitch;
    
    @NonNull
    public final TitleBinding title;
    
    /**
     * Parameters follow field-name order. Several share a type: four EditTexts, four
     * LinearLayouts, eight RelativeLayouts, two Switches and two RadioButtons. A swapped argument
     * of the same type still compiles and puts the wrong view in a field.
     */
    protected CarManageAddCarActivityBinding(Object bindingComponent,View root,int localFieldCount,
        Switch carAddSwitch,EditText carColorInput,LinearLayout carManageAddCity,
        EditText carManageAddNumber,LinearLayout carManageAddNumberBrandLl,
        TextView carManageAddNumberBrandTv,LinearLayout carManageAddNumberCkLl,
        TextView carManageAddNumberCkTv,LinearLayout carManageAddNumberCxLl,
        EditText carManageAddNumberCxTv,EditText carManageAddNumberSeriesTv,
        RecyclerView carManageAddRv,Button carManageAddSave,RadioButton carRbCar,
        RadioButton carRbNewCar,RadioGroup carRgCarType,RelativeLayout carRl,RelativeLayout carRl1,
        RelativeLayout carRl2,RelativeLayout carRl3,RelativeLayout carRl4,RelativeLayout carRl5,
        TextView carRl6,RelativeLayout carRl7,KeyboardView keyboardView,RelativeLayout settingRl1,
        Switch settingSwitch,TitleBinding title){
        super(bindingComponent, root, localFieldCount);
        this.carAddSwitch = carAddSwitch;
        this.carColorInput = carColorInput;
        this.carManageAddCity = carManageAddCity;
        this.carManageAddNumber = carManageAddNumber;
        this.carManageAddNumberBrandLl = carManageAddNumberBrandLl;
        this.carManageAddNumberBrandTv = carManageAddNumberBrandTv;
        this.carManageAddNumberCkLl = carManageAddNumberCkLl;
        this.carManageAddNumberCkTv = carManageAddNumberCkTv;
        this.carManageAddNumberCxLl = carManageAddNumberCxLl;
        this.carManageAddNumberCxTv = carManageAddNumberCxTv;
        this.carManageAddNumberSeriesTv = carManageAddNumberSeriesTv;
        this.carManageAddRv = carManageAddRv;
        this.carManageAddSave = carManageAddSave;
        this.carRbCar = carRbCar;
        this.carRbNewCar = carRbNewCar;
        this.carRgCarType = carRgCarType;
        this.carRl = carRl;
        this.carRl1 = carRl1;
        this.carRl2 = carRl2;
        this.carRl3 = carRl3;
        this.carRl4 = carRl4;
        this.carRl5 = carRl5;
        this.carRl6 = carRl6;
        this.carRl7 = carRl7;
        this.keyboardView = keyboardView;
        this.settingRl1 = settingRl1;
        this.settingSwitch = settingSwitch;
        this.title = title;
        // Links the title binding so that it rebinds as part of this one.
        setContainedBinding(this.title);
    }
    
    @NonNull
    public static CarManageAddCarActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,boolean attachToRoot){
        // Uses the default component. With attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CarManageAddCarActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,boolean attachToRoot,@Nullable Object bindingComponent){
        return (CarManageAddCarActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_manage_add_car_activity, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static CarManageAddCarActivityBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CarManageAddCarActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent){
        // No parent and attachToRoot false, so the root comes back unattached.
        return (CarManageAddCarActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_manage_add_car_activity, null, false, bindingComponent);
    }
    
    public static CarManageAddCarActivityBinding bind(@NonNull View view){
        // Expects a view inflated from car_manage_add_car_activity and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CarManageAddCarActivityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent){
        return (CarManageAddCarActivityBinding)bind(bindingComponent, view, R.layout.car_manage_add_car_activity);
    }
    
}
