/*
 * Builds a simple message dialog: Builder collects the message and up to two button texts with
 * listeners, and create loads custom_dialog into a new CustomDialog and wires each button. A
 * button whose text is null is hidden, and a button without a listener just dismisses the dialog.
 */
package com.dralelin.zn.View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dralelin.zn.R;

/**
 * 提示框：一段文字加确定/取消按钮，按钮文字为null时不显示该按钮
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Each create call makes a new dialog from the current values; the setters return the Builder
     * so calls can be chained.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Android requires window features to be requested before content is set, so this line
            // must stay before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog);
            ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
            setButton(dialog, R.id.dialog_positive, positiveButtonText, positiveButtonClickListener,
                    DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, R.id.dialog_negative, negativeButtonText, negativeButtonClickListener,
                    DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        /**
         * The layout must contain a Button with this id, or findViewById returns null and the call
         * on it fails; which is BUTTON_POSITIVE or BUTTON_NEGATIVE and is passed to the listener
         * so one listener can tell the buttons apart.
         */
        private void setButton(final CustomDialog dialog, int id, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            Button button = (Button) dialog.findViewById(id);
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // With a listener the dialog stays open; the listener has to dismiss it
                        // itself if that is wanted.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
