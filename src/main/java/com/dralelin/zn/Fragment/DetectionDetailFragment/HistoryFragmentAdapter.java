/*
 * List adapter that renders each RecordModel into a history_item_layout row, reusing views through
 * the ViewHolder of SimpleOneViewHolderBaseAdapter. A row shows the score and time, then up to two
 * sign values from the record's data models, colored by the record's state. The label before the
 * score reads as a completion rate for pedometer records and as a detection score for all other
 * records.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Model.RecordModel;
import com.dralelin.zn.R;

public class HistoryFragmentAdapter extends SimpleOneViewHolderBaseAdapter<RecordModel> {
    private int mClickPosition = -1;
    private Context mContext ;

    public HistoryFragmentAdapter(Context context) {
        super(context);
        mContext = context ;
    }

    public void setClickParent(int position){
        mClickPosition = position;
    }

    @Override
    public int getItemResource() {
        return R.layout.history_item_layout;
    }

    /**
     * Rows are reused, so every widget that depends on the record is set again on each call. line2
     * is hidden for a record with at most one data model, and shown again inside the loop when a
     * second model exists.
     */
    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        RecordModel model = getItem(position);
        TextView score_txt = holder.getView(R.id.score_txt);
        TextView time_txt = holder.getView(R.id.time_txt);
        RelativeLayout line1 = holder.getView(R.id.line1);
        TextView name1 = holder.getView(R.id.name1);
        TextView value1 = holder.getView(R.id.value1);
        TextView value1_tip = holder.getView(R.id.value1_tip);
        RelativeLayout line2 = holder.getView(R.id.line4);
        TextView name2 = holder.getView(R.id.name2);
        TextView value2 = holder.getView(R.id.value2);
        TextView score_tip = holder.getView(R.id.score_tip);
        TextView value2_tip = holder.getView(R.id.value2_tip);
        // Concatenating with an empty string turns the score into its text form before display.
        score_txt.setText(model.getScore() + "");
        time_txt.setText(model.getLaunchDataTime());
        // States 0, 1 and 2 map to green, yellow and red. Urinalysis records override this: only
        // state 0 is green and every other state is red. For example, a urinalysis record with
        // state 1 shows red rather than yellow.
        int color = 0 ;
        if(model.getState() == 0){
            color = R.color.green ;
        }else if(model.getState() == 1){
            color = R.color.yellow ;
        }else if(model.getState() == 2){
            color = R.color.red ;
        }
        if(model.getSignType() == XiTeConstant.URINALYSIS){
            if(model.getState() == 0){
                color = R.color.green ;
            }else{
                color = R.color.red ;
            }
        }
        // Hiding line2 here matters when the row is reused from a record that had two values.
        // Without it, the old second value would stay visible.
        if(model.getRecordDataModels().size() <= 1){
            line2.setVisibility(View.GONE);
        }
        if(model.getSignType() == XiTeConstant.PASSOMETER){
            score_tip.setText("完成率：");
        }else{
            score_tip.setText("检测评分：");
        }
        // Only the first two data models are drawn. Index 0 fills line1, index 1 fills line2 and
        // makes it visible, and any later entries are skipped.
        for(int i = 0 ;i < model.getRecordDataModels().size();i++){
            if(i == 0){
                name1.setText(model.getRecordDataModels().get(i).getSignName());
                value1.setText(model.getRecordDataModels().get(i).getSignValue());
                value1.setTextColor(mContext.getResources().getColor(color));
                value1_tip.setText(model.getRecordDataModels().get(i).getValueTip());
            }
            if(i == 1){
                line2.setVisibility(View.VISIBLE);
                name2.setText(model.getRecordDataModels().get(i).getSignName());
                value2.setText(model.getRecordDataModels().get(i).getSignValue());
                value2.setTextColor(mContext.getResources().getColor(color));
                value2_tip.setText(model.getRecordDataModels().get(i).getValueTip());
            }
        }

        return convertView;
    }

}
