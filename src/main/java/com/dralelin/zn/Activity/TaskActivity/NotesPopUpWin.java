package com.dralelin.zn.Activity.TaskActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dralelin.zn.R;

public class NotesPopUpWin extends PopupWindow {

    private Context mContext;

    public NotesPopUpWin(Context context, String s) {
        super(context);
        mContext = context;
        // This field named context holds the HTML text, not a Context; mContext is the Context.
        this.context = s;
        View mView = LayoutInflater.from(mContext).inflate(R.layout.notes_popupwindow_layout, null);
        web_context = (WebView)mView.findViewById(R.id.web_content);
        this.setContentView(mView);
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Must run after web_context and context are assigned above.
        setTaskDesc();
    }

    private WebView web_context;
    private String context;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setTaskDesc() {
        // Renders the string as HTML with no base URL, so relative links and images have nothing
        // to resolve against.
        web_context.loadDataWithBaseURL(null, context, "text/html", "utf8", null);
    }
}
