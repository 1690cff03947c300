/*
 * Shows an HTML string in a WebView inside a popup that spans the full width and wraps its height.
 * The string is given at construction and loaded there.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.dralelin.zn.R;

public class NotesPopUpWin extends PopupWindow{
    private String content;
    private WebView web_content;
    private Context mContext;
    public NotesPopUpWin(Context context, String content) {
		super(context);
		mContext = context;
		this.content = content;
		View v = LayoutInflater.from(context).inflate(R.layout.notes_popupwindow_layout, null);
		web_content = (WebView) v.findViewById(R.id.web_content);
		
		setContentView(v);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setTaskDesc();
		
	}
	@Override
	public void dismiss() {
		super.dismiss();
	}
   
	public void setTaskDesc(){
    	// Passes null for both the base URL and the history URL, and sends the string as text/html
    	// in utf8.
    	web_content.loadDataWithBaseURL(null, content, "text/html", "utf8", null);
    }
}
