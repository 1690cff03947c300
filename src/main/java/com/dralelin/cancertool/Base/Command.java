/*
 * Abstract request command that holds HTTP request parameters for subclasses to use when excute
 * runs with a Context.
 */
package com.dralelin.cancertool.Base;

import android.content.Context;

import com.loopj.android.http.RequestParams;

public abstract class Command {
    protected RequestParams requestParams;

    public Command(RequestParams requestParams) {
        this.requestParams = requestParams;
    }

    public abstract void excute(Context context);
}
