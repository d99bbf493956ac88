package com.cyletia.nanjingwisdom.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cyletia.nanjingwisdom.base.LoaddingDialog

/**
 * The loading dialog of AbsLifecycleActivity and AbsLifeDataBindFragment, as a fragment so it
 * survives rotation; it shows a full-screen LoaddingDialog.
 */
class LoaddingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        LoaddingDialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
}
