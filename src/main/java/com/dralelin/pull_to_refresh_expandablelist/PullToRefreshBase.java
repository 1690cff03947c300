/*
 * Vertical container that wraps one view from createRefreshableView and watches touches in
 * dispatchTouchEvent. A press counts only if isReadyForPull holds, and dragging down updates the
 * header text. Releasing past the pull distance sets mRefreshing, shows the progress and calls the
 * listener. The header is inflated but not added here, so the subclass must place it. While
 * refreshing, or when Mode is DISABLED, touches are not examined; onRefreshComplete clears the
 * flag and hides the header content.
 */
package com.dralelin.pull_to_refresh_expandablelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.zn.R;

/**
 * 下拉刷新容器：内容视图在顶部时向下拉过一定距离并松手，显示"正在刷新"并回调监听器，
 * 直到 onRefreshComplete 收起头部。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    protected T mRefreshableView;
    protected View mHeaderView;
    private View mHeaderContent;
    private View mHeaderProgress;
    private TextView mHeaderText;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mRefreshing;
    /**
     * The Y of the down event that can start a pull, or -1 when no pull is armed.
     */
    private float mDownY = -1;
    private final float mPullDistance;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 60 dp in pixels, so at density 2 this is 120 px.
        mPullDistance = 60 * context.getResources().getDisplayMetrics().density;
        // Inflated without a parent so a subclass can insert it, as the list subclass does with
        // addHeaderView.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, null);
        mHeaderContent = mHeaderView.findViewById(R.id.pull_header_content);
        mHeaderProgress = mHeaderView.findViewById(R.id.pull_header_progress);
        mHeaderText = (TextView) mHeaderView.findViewById(R.id.pull_header_text);
        // Called from the constructor, so subclass fields are not yet initialised when
        // createRefreshableView runs.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** 内容是否已滚到顶部，可以开始下拉 */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        mHeaderContent.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mMode == Mode.PULL_FROM_START && !mRefreshing) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = isReadyForPull() ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only downward movement from an armed press updates the header; moving up
                    // leaves it unchanged.
                    if (mDownY >= 0 && ev.getY() > mDownY) {
                        // The text switches once the drag exceeds mPullDistance. With a 120 px
                        // distance, a 130 px drag shows the release text.
                        showHeader(false, ev.getY() - mDownY > mPullDistance ? "松开刷新" : "下拉刷新");
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A cancel or a short release just hides the header.
                    if (mDownY >= 0 && ev.getAction() == MotionEvent.ACTION_UP
                            && ev.getY() - mDownY > mPullDistance) {
                        mRefreshing = true;
                        showHeader(true, "正在刷新...");
                        if (mOnRefreshListener != null) {
                            mOnRefreshListener.onRefresh(this);
                        }
                    } else {
                        mHeaderContent.setVisibility(View.GONE);
                    }
                    mDownY = -1;
                    break;
            }
        }
        // The event is always passed on, so the content keeps scrolling and receiving clicks
        // during a pull.
        return super.dispatchTouchEvent(ev);
    }

    private void showHeader(boolean loading, String text) {
        mHeaderContent.setVisibility(View.VISIBLE);
        mHeaderProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        mHeaderText.setText(text);
    }
}
