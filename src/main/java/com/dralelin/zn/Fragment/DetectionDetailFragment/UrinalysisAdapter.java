/*
 * Binds each UrinalysisModel to one result row: project name, abbreviation, reference value and
 * test result. The result label and its color come from the model's isHealth code.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.UrinalysisModel;
import com.dralelin.zn.R;

public class UrinalysisAdapter extends SimpleOneViewHolderBaseAdapter<UrinalysisModel> {
    private Context mContext;

    public UrinalysisAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getItemResource() {
        return R.layout.item_urinalysis;
    }

    @Override
    public View getView(final int position, View convertView,
                        SimpleOneViewHolderBaseAdapter<UrinalysisModel>.ViewHolder holder) {
        final UrinalysisModel model = getItem(position);


        TextView mProjectName = holder.getView(R.id.project_name_tv);
        TextView mAbbreviation = holder.getView(R.id.abbreviation_tv);
        TextView mReferenceValue = holder.getView(R.id.reference_value_tv);
        TextView mTestResult = holder.getView(R.id.test_result_tv);
        TextView mResult = holder.getView(R.id.result_tv);
        mProjectName.setText(model.getProjectName());
        mAbbreviation.setText(model.getAbbreviation());
        mReferenceValue.setText(model.getReferenceValue());
        mTestResult.setText(model.getTestResult());
        // Code 0 gives gray text with the label "whether normal", 1 gives gray with "normal", and
        // any other value, for example 2 or -1, gives red with "abnormal".
        if (model.getIsHealth() == 0) {
            // The test result and the label are recolored in every branch, so a reused row never
            // keeps an earlier row's red.
            mResult.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
            mTestResult.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
            mResult.setText("是否正常");
        } else if (model.getIsHealth() == 1) {
            mResult.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
            mTestResult.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
            mResult.setText("正常");
        } else {
            mResult.setTextColor(mContext.getResources().getColor(R.color.red));
            mTestResult.setTextColor(mContext.getResources().getColor(R.color.red));
            mResult.setText("异常");
        }
        return convertView;
    }
}
