/*
 * Implements the real-name screen binding. The constructor finds the views by tag and id in
 * thirteen slots, stores them, creates the click callback and requests a full bind. State flows
 * through the mDirtyFlags bit mask: setModel sets 0x2, setActivity sets 0x4, a change in the
 * model's mFaceRecognition LiveData sets 0x1, and invalidateAll sets 0x8. executeBindings takes
 * and clears the mask. When 0x1, 0x2 or 0x8 is set, it turns the mFaceRecognition boolean into
 * visibilities for three buttons, and on 0x8 it attaches the back-icon listener, which routes to
 * _internalCallbackOnClick.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

public class LoginRealNameFragmentBindingImpl extends LoginRealNameFragmentBinding implements com.cyletia.nanjingwisdom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes 5 to 12 in the bindings array. Slots 0 to 4 hold the root and
     * the four views that carry expressions or listeners, and those are located by their tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.identification_top_layout, 5);
        sViewsWithIds.put(R.id.identification_tv_title_hint, 6);
        sViewsWithIds.put(R.id.login_tv_pw_login, 7);
        sViewsWithIds.put(R.id.progress_bar_h, 8);
        sViewsWithIds.put(R.id.progress_bar_h_start_text, 9);
        sViewsWithIds.put(R.id.progress_bar_h_stop_text, 10);
        sViewsWithIds.put(R.id.split_line, 11);
        sViewsWithIds.put(R.id.identification_iv_id_card, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public LoginRealNameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index, 12, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginRealNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the mFaceRecognition LiveData handled as slot 0 in
        // onFieldChange. The array indexes must match sViewsWithIds: for example,
        // identification_iv_id_card was put at 12 and is read as bindings[12].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // These tags served only to let mapBindings find the views, so clearing them leaves getTag
        // free for other code.
        this.identificationBtnAfreshPhoto.setTag(null);
        this.identificationBtnConfirmed.setTag(null);
        this.identificationBtnTake.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyletia.nanjingwisdom.generated.callback.OnClickListener(this, 1);
        // Called last because it schedules a rebind that reads the fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already triggers every update in
                // executeBindings: both the visibilities and the click listener.
                mDirtyFlags = 0x8L;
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
        // 4 and 2 are the variable ids that setModel and setActivity also pass to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (4 == variableId) {
            setModel((com.cyletia.nanjingwisdom.core.vm.login.RealNameViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyletia.nanjingwisdom.core.vm.login.RealNameViewModel Model) {
        // The field is written before the flag so that the rebind scheduled by requestRebind sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 lies outside the 0xb mask tested in executeBindings, so a new activity changes
            // no view. The click handler reads mActivity at the moment of the click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMFaceRecognition((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMFaceRecognition(androidx.lifecycle.LiveData<java.lang.Boolean> ModelMFaceRecognition, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind,
        // while false means the event is ignored.
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock means that a setter running during the
            // bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMFaceRecognitionViewGONEViewVISIBLE = 0;
        int modelMFaceRecognitionViewVISIBLEViewGONE = 0;
        com.cyletia.nanjingwisdom.core.vm.login.RealNameViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelMFaceRecognition = null;
        androidx.fragment.app.FragmentActivity activity = mActivity;

        // 0xb is 0x1 | 0x2 | 0x8, meaning the LiveData value changed, the model changed, or a full
        // invalidate was requested.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.mFaceRecognition
                    modelMFaceRecognition = model.getMFaceRecognition();
                }
                // Observes the current LiveData in slot 0, or stops observing when it is null, so
                // swapping models unhooks the old LiveData.
                updateLiveDataRegistration(0, modelMFaceRecognition);


                // read ViewDataBinding.safeUnbox(model.mFaceRecognition.getValue())
                boolean modelMFaceRecognitionJavaLangObjectNull = false;
                // safeUnbox turns null into false, so a null model, a null LiveData or a null
                // value all behave like false.
                modelMFaceRecognitionJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox((modelMFaceRecognition != null) ? modelMFaceRecognition.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(modelMFaceRecognitionJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read ViewDataBinding.safeUnbox(model.mFaceRecognition.getValue()) ? View.GONE : View.VISIBLE
            modelMFaceRecognitionViewGONEViewVISIBLE = ((modelMFaceRecognitionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ViewDataBinding.safeUnbox(model.mFaceRecognition.getValue()) ? View.VISIBLE : View.GONE
            modelMFaceRecognitionViewVISIBLEViewGONE = ((modelMFaceRecognitionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a value of true makes the afresh-photo and confirm buttons VISIBLE and the
            // take button GONE, and false or null gives the reverse.
            this.identificationBtnAfreshPhoto.setVisibility(modelMFaceRecognitionViewVISIBLEViewGONE);
            this.identificationBtnConfirmed.setVisibility(modelMFaceRecognitionViewVISIBLEViewGONE);
            this.identificationBtnTake.setVisibility(modelMFaceRecognitionViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x8, so the listener is attached at construction and again after
        // each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        androidx.fragment.app.FragmentActivity activity = mActivity;


        // sourceId is not checked because mCallback3 is this class's only callback. With no
        // activity set, a click on ivBack does nothing.
        activityJavaLangObjectNull = (activity != null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
