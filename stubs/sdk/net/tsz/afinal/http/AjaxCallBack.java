// Stand-in for afinal's AjaxCallBack (not served): the callbacks FinalHttp reports a request's start, progress, success and failure to.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {
    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
