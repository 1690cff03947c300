/*
 * Supplies the detection grid with `DetectionModel` items, each drawn in one of two cell layouts
 * chosen by its validity state. Items not bought, in development or without data get the `OTHER`
 * cell, which shows the sign name and a status label. All others get the `CUSTOM` cell with time,
 * formatted value, and colour-coded text, background and icon. `getDrawableResouce` fills the
 * shared `resources` map just before the custom holder reads it in `render`, so that map is
 * scratch state for one render, and the two steps must stay in that order.
 */
package com.dralelin.zn.Fragment.DetectionFragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseViewHolder;
import com.dralelin.cancertool.Base.SimpleBaseAdapter;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Model.DetectionModel;
import com.dralelin.zn.R;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class DetectionFragmentAdapter extends SimpleBaseAdapter<DetectionModel> {
    /**
     * View type ids.
     */
    private final static int PASSOMETER = 0;
    /**
     * `getItemViewType` returns only `CUSTOM` (2) or `OTHER` (5). `PASSOMETER` and
     * `BLOOD_PRESSURE` appear only as no-op cases in `getLayoutHolder`, and `ELECTROCARDIO` and
     * `URINALYSIS` are not referenced.
     */
    private final static int BLOOD_PRESSURE = 1;
    private final static int CUSTOM = 2;
    private final static int ELECTROCARDIO = 3; // 心电
    private final static int URINALYSIS = 4;//尿检
    private final static int OTHER = 5;
    private Context mContext;
    /**
     * Holds the keys `textcolor`, `background` and `icon` for the item being rendered. The map is
     * cleared and refilled on each custom render and shared by all holders.
     */
    private Map<String, Integer> resources = new Hashtable<>();

    public DetectionFragmentAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public List<DetectionModel> getList() {
        // Returns the adapter's backing list itself, not a copy, so changes to it show up in the
        // grid after the next refresh.
        return mList;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest view type id. `OTHER` is 5, so the count has to be at least 6.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        DetectionModel model = getItem(position);
        // The three invalid states map to `OTHER`; any other validity value, including unknown
        // ones, maps to `CUSTOM`.
        switch (model.getValidType()) {
            case XiTeConstant.VAILD_CANNOT:
            case XiTeConstant.VAILD_DEVELOPING:
            case XiTeConstant.VAILD_NODATA: {
                return OTHER;
            }
            default: {
                return CUSTOM;
            }
        }
    }

    @Override
    public int getLayoutResource(int viewType) {
        // Maps each produced view type to its item layout. Any other type yields 0, meaning no
        // layout.
        switch (viewType) {
            case OTHER:
                return R.layout.cant_use_device_item_layout;
            case CUSTOM:
                return R.layout.custom_item_layout;
        }
        return 0;
    }

    @Override
    public BaseViewHolder getLayoutHolder(View convertView, int viewType) {
        BaseViewHolder baseHoder = null;
        // Only `OTHER` and `CUSTOM` create a holder. Every other type leaves the result null, and
        // `getItemViewType` never produces those types.
        switch (viewType) {
            case OTHER:
                baseHoder = new OtherViewHolder(convertView);
                break;
            case CUSTOM:
                baseHoder = new DetectionCustomViewHolder(convertView);
                break;
            case PASSOMETER:
            case BLOOD_PRESSURE:
                break;
        }
        return baseHoder;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    private String subDate(String date) {
        // Drops the first five and last three characters. A 19-character `yyyy-MM-dd HH:mm:ss`
        // value keeps indices 5 to 15, i.e. `MM-dd HH:mm`. Null or strings of five characters or
        // fewer come back unchanged.
        if (date != null && date.length() > 5)
            return date.substring(5, date.length() - 3);
        return date;
    }

    /**
     * 0：为正常  1、2：为异常
     */
    private String getResultStr(int status) {
        // Starts from the "normal" string, so any status other than 1 or 2 (e.g. 7) also reads as
        // normal.
        String res = mContext.getResources().getString(R.string.normal);
        switch (status) {
            case 0:
                res = mContext.getResources().getString(R.string.normal);
                break;
            case 1:
                res = mContext.getResources().getString(R.string.exception);
                break;
            case 2:
                res = mContext.getResources().getString(R.string.exception);
                break;
        }
        return res;
    }

    /**
     * 0灰 1绿 2黄 3红
     */
    private void getDrawableResouce(int color, int type) {
        // Clearing first guarantees no key survives from the previous item. Every branch below
        // puts all three keys, so `render`'s unboxing of `resources.get` never meets a missing
        // value.
        resources.clear();
        // Colour 1 is green, 2 yellow and 3 red. Every other value, including 0, falls to gray for
        // both text colour and background selector.
        if (color == 1) {
            resources.put("textcolor", R.color.green);
            resources.put("background", R.drawable.gridview_selector_green);
        } else if (color == 2) {
            resources.put("textcolor", R.color.yellow);
            resources.put("background", R.drawable.gridview_selector_yellow);
        } else if (color == 3) {
            resources.put("textcolor", R.color.red);
            resources.put("background", R.drawable.gridview_selector_red);
        } else {
            resources.put("textcolor", R.color.gray_mid1);
            resources.put("background", R.drawable.gridview_selector_gray);
        }
        // Picks the sign type's icon in the same colour. For example, colour 2 with blood pressure
        // gives the yellow blood-pressure icon. An unknown sign type always gets the gray
        // respiratory-rate icon, whatever the colour.
        switch (type) {
            case XiTeConstant.ELECTROCARDIO://1心脏检测仪----图标显示
                if (color == 1) {
                    resources.put("icon", R.drawable.icon_elect_green);
                } else if (color == 2) {
                    resources.put("icon", R.drawable.icon_elect_yellow);
                } else if (color == 3) {
                    resources.put("icon", R.drawable.icon_elect_red);
                } else {
                    resources.put("icon", R.drawable.icon_elect_gray);
                }
                break;
            case XiTeConstant.HEARTRATE:
                if (color == 1) {
                    resources.put("icon", R.drawable.icon_heartrate_green);
                } else if (color == 2) {
                    resources.put("icon", R.drawable.icon_heartrate_yellow);
                } else if (color == 3) {
                    resources.put("icon", R.drawable.icon_heartrate_red);
                } else {
                    resources.put("icon", R.drawable.icon_heartrate_gray);
                }
                break;
            case XiTeConstant.BLOODOXYGEN:
                if (color == 1) {
                    resources.put("icon", R.drawable.icon_bloodoxygen_green);
                } else if (color == 2) {
                    resources.put("icon", R.drawable.icon_bloodoxygen_yellow);
                } else if (color == 3) {
                    resources.put("icon", R.drawable.icon_bloodoxygen_red);
                } else {
                    resources.put("icon", R.drawable.icon_bloodoxygen_gray);
                }
                break;
            case XiTeConstant.RESOIRATORYRATE:
                if (color == 1) {
                    resources.put("icon", R.drawable.icon_resoiratoryrate_green);
                } else if (color == 2) {
                    resources.put("icon", R.drawable.icon_resoiratoryrate_yellow);
                } else if (color == 3) {
                    resources.put("icon", R.drawable.icon_resoiratoryrate_red);
                } else {
                    resources.put("icon", R.drawable.icon_resoiratoryrate_gray);
                }
                break;
            case XiTeConstant.TEMPERATURE:
                if (color == 1) {
                    resources.put("icon", R.drawable.icon_temperature_green);
                } else if (color == 2) {
                    resources.put("icon", R.drawable.icon_temperature_yellow);
                } else if (color == 3) {
                    resources.put("icon", R.drawable.icon_temperature_red);
                } else {
                    resources.put("icon", R.drawable.icon_temperature_gray);
                }
                break;
            case XiTeConstant.BLOODPRESSURE://6血压仪----图标显示
                if (color == 1) {
                    resources.put("icon", R.drawable.icon_bloodpressure_green);
                } else if (color == 2) {
                    resources.put("icon", R.drawable.icon_bloodpressure_yellow);
                } else if (color == 3) {
                    resources.put("icon", R.drawable.icon_bloodpressure_red);
                } else {
                    resources.put("icon", R.drawable.icon_bloodpressure_gray);
                }
                break;
            case XiTeConstant.URINALYSIS:
                if (color == 1) {
                    resources.put("icon", R.drawable.icon_urinalysis_green);
                } else if (color == 2) {
                    resources.put("icon", R.drawable.icon_urinalysis_yellow);
                } else if (color == 3) {
                    resources.put("icon", R.drawable.icon_urinalysis_red);
                } else {
                    resources.put("icon", R.drawable.icon_urinalysis_gray);
                }
                break;
            case XiTeConstant.BLOODGLUCOSE:
                if (color == 1) {
                    resources.put("icon", R.drawable.icon_bloodglucose_green);
                } else if (color == 2) {
                    resources.put("icon", R.drawable.icon_bloodglucose_yellow);
                } else if (color == 3) {
                    resources.put("icon", R.drawable.icon_bloodglucose_red);
                } else {
                    resources.put("icon", R.drawable.icon_bloodglucose_gray);
                }
                break;
            case XiTeConstant.PASSOMETER:
                if (color == 1) {
                    resources.put("icon", R.drawable.icon_passometer_green);
                } else if (color == 2) {
                    resources.put("icon", R.drawable.icon_passometer_yellow);
                } else if (color == 3) {
                    resources.put("icon", R.drawable.icon_passometer_red);
                } else {
                    resources.put("icon", R.drawable.icon_passometer_gray);
                }
                break;
            default:
                resources.put("icon", R.drawable.icon_resoiratoryrate_gray);
        }
    }

    /**
     * Cell for items that `getItemViewType` routes to `OTHER`, showing only the sign name and a
     * status word.
     */
    class OtherViewHolder extends BaseViewHolder {

        @InjectView(R.id.device_tv)
        TextView mDeviceTv;

        @InjectView(R.id.data_tv)
        TextView mDataTv;

        public OtherViewHolder(View contentView) {
            super(contentView);
        }

        @Override
        public void render(int position) {
            DetectionModel model = getItem(position);
            mDeviceTv.setText(model.getSignName());
            // Only the three invalid states reach this holder, so the default branch does nothing.
            // The labels read not purchased, in development and not measured.
            switch (model.getValidType()) {
                case XiTeConstant.VAILD_CANNOT:
                    mDataTv.setText("未购买");
                    break;
                case XiTeConstant.VAILD_DEVELOPING:
                    mDataTv.setText("开发中");
                    break;
                case XiTeConstant.VAILD_NODATA:
                    mDataTv.setText("未测");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Cell for items with measured data. It shows name, shortened time, formatted value and the
     * colour scheme for the item's colour and sign type.
     */
    class DetectionCustomViewHolder extends BaseViewHolder {

        @InjectView(R.id.device_tv)
        TextView mDeviceTv;

        @InjectView(R.id.date_tv)
        TextView mTimeTv;

        @InjectView(R.id.data_tv)
        TextView mDataTv;

        @InjectView(R.id.item_root)
        RelativeLayout mRootLayout;

        @InjectView(R.id.icon_img)
        ImageView mIcon;

        public DetectionCustomViewHolder(View contentView) {
            super(contentView);
        }

        @Override
        public void render(int position) {
            DetectionModel model = getItem(position);
            // Must run before the colour, background and icon lines at the end, which read the map
            // this call fills.
            getDrawableResouce(model.getColor(), model.getSignType());
            mDeviceTv.setText(model.getSignName());
            mTimeTv.setText(subDate(model.getLaunchDateTime()));
            String data = "";
            // The value text depends on the sign type. Electrocardiogram and urinalysis show the
            // normal or exception word from `getState`. Blood pressure joins `getShrinkVal` and
            // `getDiastolicVal` with a slash, so 120 and 80 give `120/80`. Oxygen appends ` %` and
            // temperature appends ` ℃`. An unknown type leaves the empty string.
            switch (model.getSignType()) {
                case XiTeConstant.ELECTROCARDIO:
                    data = getResultStr(model.getState());
                    break;
                case XiTeConstant.HEARTRATE:
                    data = model.getHeartRate() + "";
                    break;
                case XiTeConstant.BLOODOXYGEN:
                    data = model.getSaturation() + " %";
                    break;
                case XiTeConstant.RESOIRATORYRATE:
                    data = model.getBreathRate() + "";
                    break;
                case XiTeConstant.TEMPERATURE:
                    data = model.getTempOne() + " ℃";
                    break;
                case XiTeConstant.BLOODPRESSURE:
                    data = model.getShrinkVal() + "/" + model.getDiastolicVal();
                    break;
                case XiTeConstant.URINALYSIS:
                    data = getResultStr(model.getState());
                    break;
                case XiTeConstant.BLOODGLUCOSE:
                    data = model.getGlucometer() + "";
                    break;
                case XiTeConstant.PASSOMETER:
                    data = model.getStep() + "";
                    break;
                default:
                    break;
            }
            mDataTv.setText(data);
            // The map holds a colour resource id, which `getColor` turns into the colour value.
            // Both text views share the same colour.
            mDeviceTv.setTextColor(mContext.getResources().getColor(resources.get("textcolor")));
            mDataTv.setTextColor(mContext.getResources().getColor(resources.get("textcolor")));
            // Background and icon ids come from the same map, so text, selector and icon always
            // match in colour for one item.
            mRootLayout.setBackgroundResource(resources.get("background"));
            mIcon.setImageResource(resources.get("icon"));
        }
    }
}
