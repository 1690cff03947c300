// Stand-in for afinal's FinalHttp (not served): a small working download; fetches the URL on a background thread into the target file and reports to the callback on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** With isResume, an existing partial file is continued where the server allows a Range request. */
    public void download(final String url, final String target, final boolean isResume, final AjaxCallBack<File> callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        // Each call starts its own thread and returns nothing to stop the download with, whereas
        // afinal's download runs on its pool and returns an HttpHandler that can be stopped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url, new File(target), isResume, callback);
            }
        }, "FinalHttp-download").start();
    }

    private void fetch(String url, final File file, boolean isResume, final AjaxCallBack<File> callback) {
        HttpURLConnection conn = null;
        int code = 0;
        try {
            long have = isResume && file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            code = conn.getResponseCode();
            if (code >= 300) {
                throw new java.io.IOException("HTTP " + code + " " + conn.getResponseMessage());
            }
            boolean append = have > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            long current = append ? have : 0;
            long length = conn.getContentLength();
            final long count = length < 0 ? 0 : current + length;
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buf = new byte[8192];
                long last = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    current += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - last >= 200) {
                        last = now;
                        progress(callback, count, current);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            progress(callback, count <= 0 ? current : count, current);
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(file);
                }
            });
        } catch (final Exception e) {
            final int errorNo = code;
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(e, errorNo, e.getMessage());
                }
            });
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void progress(final AjaxCallBack<File> callback, final long count, final long current) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoading(count, current);
            }
        });
    }
}
