/*
 * Fragment that shows one guide image: a caller stores a drawable resource id with setImageId, and
 * once the activity is created the injected image view displays it.
 */
package com.dralelin.zn.Fragment.GuideItemFragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.R;

/**
 * 引导页面显示图片的fragment
 */
public class GuideItemFragment extends BaseFragment implements IGuideItemFragmentView {
    @InjectView(R.id.guidePagerId)
    public ImageView mImageView;
    private int resId;
    /**
     * Only stores the id, so it must be called before onActivityCreated; otherwise the field's
     * default 0 is passed to the view.
     */
    public void setImageId(int resId){
        this.resId = resId;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_guide_item;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImageView.setImageResource(resId);
    }
}
