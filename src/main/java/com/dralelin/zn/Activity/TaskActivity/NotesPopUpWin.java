/*
 * A popup window that renders an HTML string in a WebView, with width and height set to wrap
 * content. The constructor inflates the notes layout, finds the WebView in it, sets the inflated
 * view as the popup's content, and then loads the stored HTML through setTaskDesc.
 */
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

    public NotesPopUpWin(Context context, String content) {
        super(context);
        mContext = context;
        this.content = content;
        View mView = LayoutInflater.from(mContext).inflate(R.layout.notes_popupwindow_layout, null);
        web_content = (WebView)mView.findViewById(R.id.web_content);
        this.setContentView(mView);
        // WRAP_CONTENT sizes the popup to the inflated layout instead of fixed pixel dimensions.
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Must run after web_content and content are assigned above.
        setTaskDesc();
    }

    private WebView web_content;
    private String content;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setTaskDesc() {
        // Loads content as HTML with no base URL and no history URL. content is set only in the
        // constructor, so a repeat call reloads the same text.
        web_content.loadDataWithBaseURL(null, content, "text/html", "utf8", null);
    }
}
