/*
 * Shows a popup list of sign models, highlighting the current sign type. A tap posts a
 * SignChangeEvent with the tapped model on the default EventBus, then closes the popup. The
 * constructor stores the sign and the list before building the view, because the adapter is made
 * from both.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dralelin.zn.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.zn.Event.SignChangeEvent;
import com.dralelin.zn.Model.SignModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RecordSignPopWin extends PopupWindow implements AdapterView.OnItemClickListener {
    private HistoryActivity mContext;
    private List<SignModel> models;
    private int currentSign;

    public RecordSignPopWin(HistoryActivity context, int sign, List<SignModel> models) {
        super(context);
        this.mContext = context;
        this.currentSign = sign;
        this.models = models;
        // Runs last, so currentSign and models are already set when the adapter is built.
        initViev(context);
    }


    private void initViev(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.sign_pop_up_window, null);
        this.setContentView(mView);
        // Wrap-content on both sides sizes the popup to the inflated list instead of a fixed size.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView mList = (ListView) mView.findViewById(R.id.sign_listview);
        SignSelectorAdapter mAdapter = new SignSelectorAdapter(context, currentSign);
        // The adapter gets the same list that onItemClick indexes, so the rows and the lookup
        // share one order.
        mAdapter.replaceAll(models);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(this);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped model is found by its position in models, so the list must not be reordered
        // or shrunk while the popup is open, or the wrong sign is sent.
        EventBus.getDefault().post(new SignChangeEvent(models.get(position)));
        this.dismiss();
    }
}
