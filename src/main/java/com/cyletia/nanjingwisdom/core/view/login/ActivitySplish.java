/*
 * Shows a full-screen guide of four swipeable pages in a ViewPager and moves on to LoginActivity
 * when the last page is tapped. onCreate inflates the page views, puts them in a list in display
 * order and hands that list to LoadingPageAdapter. The adapter then attaches and detaches those
 * same view objects as the pager asks for positions.
 */
package com.cyletia.nanjingwisdom.core.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.view.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivitySplish extends AppCompatActivity {
    
    private ViewPager vp;
    private View startHome;
    private LoadingPageAdapter loadingPageAdapter;
    
    //数据源
    private List<View> viewList;  //页卡视图集合
    private int[] imgList;
    
    private static final String TAG = "ActivitySplish";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window changes come before setContentView, because requesting a window feature
        // after the content is set throws. The fullscreen flag hides the status bar for the guide.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_guide_view);
        startHome = (View)findViewById(R.id.guide_tv);
        
        vp = (ViewPager)findViewById(R.id.viewpager);

        LayoutInflater lif = getLayoutInflater();

        lif = LayoutInflater.from(this);
        View view = lif.inflate(R.layout.view1,null);
        View view2 = lif.inflate(R.layout.view2,null);
        View view3 = lif.inflate(R.layout.view3,null);
        View view4 = lif.inflate(R.layout.view4,null);

        // Only the fourth page reacts to a tap, while the first three can only be swiped past.
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMainActivity();
            }
        });

        // The list order is the page order: position 0 shows view1 and position 3 shows view4, the
        // tappable last page.
        viewList  = new ArrayList<>();
        viewList.add(view);
        viewList.add(view2);
        viewList.add(view3);
        viewList.add(view4);

        imgList = new int[] {R.mipmap.bg_guide1, R.mipmap.bg_guide2, R.mipmap.bg_guide3,R.mipmap.bg_guide4};

        
        loadingPageAdapter = new LoadingPageAdapter(this,viewList,startHome);

        // With a limit of 8 and only four pages, every page stays within range of the current one,
        // so once created none is destroyed while swiping.
        vp.setOffscreenPageLimit(8);
        vp.setAdapter(loadingPageAdapter);
    }
    

    
    @Override protected void onDestroy() {
        super.onDestroy();
    }

    private void jumpMainActivity(){

        // The guide's forced fullscreen is overridden before leaving, and finish removes the guide
        // so that Back from login does not return to it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
