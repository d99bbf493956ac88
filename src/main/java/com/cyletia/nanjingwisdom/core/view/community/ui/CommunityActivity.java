/*
 * Activity shell that reports the choose-community layout through getLayoutId and does no view
 * setup of its own in initViews.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui;

import android.os.Bundle;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.base.BaseActivity;

import org.jetbrains.annotations.Nullable;

public class CommunityActivity extends BaseActivity {
	@Override
	public void initViews(@Nullable Bundle savedInstanceState) {
	
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.choose_community_activity;
	}
}
