/*
 * Binds each SignModel to one text row in the sign picker. Text color shows whether the sign is
 * active, and background color marks the row whose sign type equals the type given at
 * construction.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.SignModel;
import com.dralelin.zn.R;

public class SignSelectorAdapter extends SimpleOneViewHolderBaseAdapter<SignModel> {
    private Context mContext;
    /**
     * Fixed at construction, so the highlight does not follow later changes until a new adapter is
     * built.
     */
    private int currentSign;


    public SignSelectorAdapter(Context context, int sign) {
        super(context);
        this.currentSign = sign;
        this.mContext = context;
    }

    @Override
    public int getItemResource() {
        return R.layout.sign_item_layout;
    }

    @Override
    public View getView(final int position, View convertView,
                        SimpleOneViewHolderBaseAdapter<SignModel>.ViewHolder holder) {
        final SignModel model = getItem(position);


        TextView mSignName = holder.getView(R.id.sign_name);
        mSignName.setText(model.getSignName());


        // Both branches set a color because rows are reused, so a recycled row must not keep an
        // earlier row's color.
        if (!model.isActived()) {
            mSignName.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
        } else {
            mSignName.setTextColor(mContext.getResources().getColor(R.color.blue));
        }

        // Example: built with sign 3, only rows whose getSignType() is 3 get the gray_light
        // background, and all others get white.
        if (model.getSignType() == currentSign) {
            mSignName.setBackgroundColor(mContext.getResources().getColor(R.color.gray_light));
        } else {
            mSignName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }


        return convertView;
    }
}
