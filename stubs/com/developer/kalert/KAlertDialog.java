// Stand-in for KAlertDialog (com.developer.kalert, not served by the registry): a plain dialog with a title,
// a text, a confirm button and an optional cancel button.
package com.developer.kalert;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0, ERROR_TYPE = 1, SUCCESS_TYPE = 2, WARNING_TYPE = 3;

    public interface KAlertClickListener {
        void onClick(KAlertDialog dialog);
    }

    private final TextView title, content;
    private final Button confirm, cancel;
    private KAlertClickListener confirmListener, cancelListener;

    /**
     * The type is ignored in this stub, so every dialog looks the same, unlike KAlertDialog, which
     * shows an icon that matches an error, success or warning type.
     */
    public KAlertDialog(Context context, int type) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        content = new TextView(context);
        cancel = new Button(context);
        confirm = new Button(context);
        cancel.setVisibility(android.view.View.GONE);
        for (android.view.View view : new android.view.View[]{title, content, cancel, confirm}) {
            layout.addView(view);
        }
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            } else {
                dismiss();
            }
        });
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(this);
            } else {
                cancel();
            }
        });
        setContentView(layout);
    }

    public KAlertDialog setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public KAlertDialog setContentText(String text) {
        content.setText(text);
        return this;
    }

    public KAlertDialog setConfirmText(String text) {
        confirm.setText(text);
        return this;
    }

    public KAlertDialog setCancelText(String text) {
        cancel.setText(text);
        return showCancelButton(true);
    }

    public KAlertDialog showCancelButton(boolean show) {
        cancel.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        return this;
    }

    /**
     * Both colour setters ignore their arguments in this stub, unlike KAlertDialog, which colours
     * the button.
     */
    public KAlertDialog confirmButtonColor(int color, Context context) {
        return this;
    }

    public KAlertDialog cancelButtonColor(int color, Context context) {
        return this;
    }

    public KAlertDialog setConfirmClickListener(KAlertClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public KAlertDialog setCancelClickListener(KAlertClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public String getTitleText() {
        return title.getText().toString();
    }

    public String getContentText() {
        return content.getText().toString();
    }

    public Button getConfirmButton() {
        return confirm;
    }

    public Button getCancelButton() {
        return cancel;
    }
}
