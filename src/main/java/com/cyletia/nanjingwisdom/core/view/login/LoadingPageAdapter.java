/*
 * Feeds a fixed list of prebuilt views to a ViewPager. The page count is the list size,
 * instantiateItem attaches the view at that index and returns it as the page key, and destroyItem
 * detaches that key again.
 */
package com.cyletia.nanjingwisdom.core.view.login;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class LoadingPageAdapter extends PagerAdapter {
    
    private Context ctx;
    private List<View> imgList;
    
    public LoadingPageAdapter(Context ctx,List<View> imgList,View startHome) {
        this.ctx = ctx;
        this.imgList = imgList;
    }
    
    @Override
    public int getCount() {
        return imgList.size();
    }
    
    @Override
    public boolean isViewFromObject(View view,Object object) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough
        // to match a page to its object.
        return view == object;
    }
    
    @Override public void destroyItem(ViewGroup container,int position,Object object) {
        container.removeView((View)object);
    }
    
    @Override public Object instantiateItem(ViewGroup container,int position) {
        // A view that already has a parent cannot be added again. destroyItem must therefore have
        // removed it before the pager asks for the same position a second time.
        container.addView(imgList.get(position),0);
        return imgList.get(position);
    }
}
