// Stand-in for ShareSDK's Platform and Platform.ShareParams (not served): a sharing service; share() hands the content on to Android's ACTION_SEND chooser.
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public class Platform {
    private final Context context;
    private final String name;

    public Platform(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Context getContext() {
        return context;
    }

    /**
     * An image set through setImageUrl never reaches the intent here, so only the title, text and
     * link go out. The real platform posts to its own service, image included.
     */
    public void share(ShareParams params) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (params.getTitle() != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
        }
        String link = params.getUrl();
        String text = params.getText() == null ? "" : params.getText();
        send.putExtra(Intent.EXTRA_TEXT, link == null ? text : text + " " + link);
        Intent chooser = Intent.createChooser(send, params.getTitle());
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static class ShareParams {
        private final HashMap<String, Object> params;

        public ShareParams() {
            this(new HashMap<String, Object>());
        }

        public ShareParams(HashMap<String, Object> params) {
            this.params = new HashMap<String, Object>(params);
        }

        private String get(String key) {
            Object v = params.get(key);
            return v == null ? null : String.valueOf(v);
        }

        public String getTitle() { return get("title"); }
        public void setTitle(String title) { params.put("title", title); }
        public String getText() { return get("text"); }
        public void setText(String text) { params.put("text", text); }
        public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }
        public String getUrl() { return get("url"); }
        public void setUrl(String url) { params.put("url", url); }
    }
}
