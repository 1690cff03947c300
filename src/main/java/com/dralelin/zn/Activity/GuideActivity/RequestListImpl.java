/*
 * Builds one guide page fragment for each drawable in a fixed image array. It hands the finished
 * list straight to the listener on the calling thread, with no background work.
 */
package com.dralelin.zn.Activity.GuideActivity;

import com.dralelin.zn.Fragment.GuideItemFragment.GuideItemFragment;
import com.dralelin.zn.R;

import java.util.ArrayList;
import java.util.List;

public class RequestListImpl implements IRequestList {
    /**
     * The order of this array sets the page order; the presenter shows its button at position 2,
     * which is the last entry here.
     */
    private int[] imgs = {R.drawable.icon_guide1_pictrue, R.drawable.icon_guide2_pictrue, R.drawable.icon_guide3_pictrue};

    @Override
    public void loadItems(OnLoadListFinishListner onLoadListFinishListner) {
        onLoadListFinishListner.onLoadFinish(createRecommendList());
    }

    private List<GuideItemFragment> createRecommendList() {
        List<GuideItemFragment> modelList = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            GuideItemFragment frg = new GuideItemFragment();
            frg.setImageId(imgs[i]);
            modelList.add(frg);
        }
        return modelList;
    }

}
