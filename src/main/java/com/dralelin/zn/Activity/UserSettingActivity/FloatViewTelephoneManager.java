/*
 * Keeps one draggable call button floating over other apps, driven by static methods and shared
 * static state, so at most one exists per process. createFloatView inflates the button into an
 * overlay window anchored at the bottom-right. Its touch listener moves the window as the finger
 * drags, and treats a press that barely moves as a tap. A tap opens a dialog naming the current
 * user's phone number; confirming checks the SIM state and then places the call directly.
 * closeFloatView removes the window, while the last dragged offset stays in static fields and is
 * reused by the next createFloatView.
 */
package com.dralelin.zn.Activity.UserSettingActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.R;
import com.dralelin.zn.View.CustomDialog;
import com.dralelin.zn.XiTeZnApplication;

public class FloatViewTelephoneManager {
    /**
     * Only static members are used, so no instance is ever needed.
     */
    private FloatViewTelephoneManager() {
    }

    private static final String TAG = FloatViewTelephoneManager.class.getCanonicalName();
    /**
     * 用于在程序中添加、删除View
     */
    private static WindowManager mWindowManager;
    /**
     * 在手机屏幕建一个小悬浮框，点击悬浮框拨打电话
     */
    private static View mDesktopLayout;
    /**
     * 悬浮框信息，坐标
     */
    private static WindowManager.LayoutParams mLayoutParams;
    //记录上次悬浮球坐标
    private static int initX = 50;
    /**
     * initX and initY are the window's offset from the right and bottom edges in pixels; each drag
     * step updates them and closeFloatView keeps them, so a recreated button reappears where it
     * was left.
     */
    private static int initY = 50;

    /**
     * Set on ACTION_DOWN as well, so a tap with no ACTION_MOVE compares equal to the press point.
     */
    private static int x_up, y_up;// 每次手指触摸的坐标
    /**
     * dX and dY are the press point minus the current finger point; with the window anchored
     * bottom-right, a positive value means the finger moved left or up, which grows the offset
     * from those edges.
     */
    private static int dX, dY, dx, dy;//小悬浮框坐标的差值
    /**
     * Set by createFloatView and cleared by closeFloatView; it stops the same view from being
     * added twice.
     */
    private static boolean isCreate = false;//是否创建了悬浮框
    /**
     * Each tap builds a new dialog and overwrites this reference.
     */
    private static CustomDialog dialog;

    /**
     * 创建悬浮框
     */
    public static void createFloatView() {

        if (isCreate) {
            Log.e(TAG, "已经创建了");
        } else {
            isCreate = true;
            // Inflated with a null parent because the view becomes the root of its own window
            // rather than part of a layout.
            mDesktopLayout = ((LayoutInflater) XiTeZnApplication.getInstance().getApplicationContext().
                    getSystemService(XiTeZnApplication.getInstance().getApplicationContext().LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.dial_popup, null);
            // Both services come from the application context, so the overlay is not tied to any
            // activity and can outlive the settings screen.
            mWindowManager = (WindowManager) XiTeZnApplication.getInstance().getApplicationContext().getSystemService(XiTeZnApplication.getInstance().getApplicationContext().WINDOW_SERVICE);
            mLayoutParams = new WindowManager.LayoutParams();
            // From API 26 a window over other apps must be TYPE_APPLICATION_OVERLAY.
            mLayoutParams.type = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            // Not focusable: the window takes no key input, and touches outside the button pass
            // through to the windows behind it.
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mLayoutParams.format = PixelFormat.RGBA_8888;
            // With bottom-right gravity, x and y are distances from the right and bottom edges,
            // not from the top-left corner.
            mLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.x = initX;
            mLayoutParams.y = initY;
            // Only the dial_system child gets the listener, and it handles both dragging and
            // tapping.
            mDesktopLayout.findViewById(R.id.dial_system).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int action = event.getAction();

                    Log.e(TAG, "action:" + action);
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:// 手指按下，在小悬浮球上按下
                            // The press point stays in lastX and lastY for the whole gesture, so
                            // each drag is measured from it, not from the previous MOVE.
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                            x_up = (int) event.getRawX();
                            y_up = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            x_up = (int) event.getRawX();
                            y_up = (int) event.getRawY();
                            dX = lastX - x_up;
                            dY = lastY - y_up;
                            // New offset is the offset saved at the end of the last gesture plus
                            // the total drag. Example: mScreenX 50, press at raw x 300, finger now
                            // at 340, so dX is -40 and x becomes 10, moving the button 40 px
                            // right.
                            mLayoutParams.x = initX = dX + mScreenX;
                            mLayoutParams.y = initY = dY + mScreenY;
                            mWindowManager.updateViewLayout(mDesktopLayout,
                                    mLayoutParams);
                            break;
                        case MotionEvent.ACTION_UP:

                            // Saving the final offset here lets the next gesture build on this
                            // one; without it every drag would start again from the old position.
                            mScreenX = mLayoutParams.x;
                            mScreenY = mLayoutParams.y;

                            // A gesture whose last recorded point is within 5 px of the press
                            // point on both axes counts as a tap. For example, press at (300,400)
                            // and end at (303,398) opens the dialog, but ending at (310,400) does
                            // not.
                            if (Math.abs(x_up - lastX) <= 5 && Math.abs(y_up - lastY) <= 5) {

                                Log.e(TAG, "点击了哦。。。。");
                                createDialogTelephone();//创建拨打电话弹框

                            }

                            break;
                    }

                    // Returning true for every action, ACTION_DOWN included, keeps the gesture's
                    // MOVE and UP events coming to this listener.
                    return true;
                }
            });
            mWindowManager.addView(mDesktopLayout, mLayoutParams);
        }
    }

    /**
     * Removes the window only if one was added and both references are set; the references are
     * cleared in every case, while the layout params and saved offsets are kept for the next
     * createFloatView.
     */
    public static void closeFloatView() {
        if (isCreate) {
            isCreate = false;
            if (null != mWindowManager && mDesktopLayout != null) {
                mWindowManager.removeView(mDesktopLayout);
            }
        }

        mDesktopLayout = null;
        mWindowManager = null;

    }

    /**
     * Raw screen coordinates of the press that started the current gesture.
     */
    private static int lastX, lastY;
    /**
     * Window offset saved when the finger was last lifted; until then the offset the button starts at.
     */
    private static int mScreenX = initX, mScreenY = initY;// 悬浮窗的位置

    /**
     * 创建拨打电话框
     */
    private static void createDialogTelephone() {
        // The number is read here for the message, and read again from the current user when the
        // call is placed.
        String content = "是否拨打" + UserInfo.getCurUser().getName() + "的电话" + UserInfo.getCurUser().getPhone();
        String sure = "确定";
        String cancel = "取消";
        createDialog(content, sure, cancel);

    }

    private static void createDialog(String content, String sure, String cancel) {
        // The dialog is built on BaseActivity.mContext rather than on the application context used
        // elsewhere in this class.
        CustomDialog.Builder customBuilder = new
                CustomDialog.Builder(BaseActivity.mContext);
        customBuilder.setMessage(content).setNegativeButton(cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                }).setPositiveButton(sure, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {


                //拨打电话
                if (checkSimCard()) {
                    // ACTION_CALL places the call at once, with no dialer confirmation, and needs
                    // the CALL_PHONE permission. Started from the application context, so it needs
                    // a new task.
                    Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + UserInfo.getCurUser().getPhone()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    XiTeZnApplication.getInstance().getApplicationContext().startActivity(intent);

                }
                // Dismissed whether or not the call was placed; a SIM problem only shows the toast
                // from checkSimCard.
                dialog.dismiss();

            }
        });
        dialog = customBuilder.create();
        dialog.show();

    }

    /**
     * 检查Sim卡状态
     */
    private static boolean checkSimCard() {

        // Only SIM_STATE_READY sets this; every other state, including any unlisted one reaching
        // default, reports failure.
        boolean isSimExist = false;//sim卡是否可用

        TelephonyManager mTelephonyManager = (TelephonyManager) XiTeZnApplication.getInstance().getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String simState = null;
        switch (mTelephonyManager.getSimState()) {
            case TelephonyManager.SIM_STATE_ABSENT:
                simState = "不存在sim卡";
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                simState = "Unknown";
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                simState = "Locked: requries a network PIN to unlock";
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                simState = "Locked: requires the user's SIM PIN to unlock";
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                simState = "Locked: requires the user's SIM PUK to unlock ";
                break;
            case TelephonyManager.SIM_STATE_READY:
                isSimExist = true;
                break;
            default:
                simState = "unknow";
                break;
        }

        // 检测SIM卡是否可用
        if (!isSimExist) {
            // Reached only for states other than READY, each of which has set simState to the text
            // shown and logged.
            Toast.makeText(XiTeZnApplication.getInstance().getApplicationContext(), simState, Toast.LENGTH_SHORT)
                    .show();
            Log.e(TAG, simState);
        }
        return isSimExist;
    }


}
