// Stand-in for AnyLayer 3.x (not served by any registry): only the members this app calls.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A full-window dialog: the content layout placed with the gravity over a background of the given
 * colour. show() inflates the content, makes the onClickToDismiss ids dismiss, runs the binder
 * (so a listener the binder sets on one of those ids replaces the plain dismiss), then displays.
 */
public class DialogLayer implements Layer {
    private final Context context;
    private int layoutId;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private int backgroundColor = Color.TRANSPARENT;
    private DataBinder binder;
    private int[] dismissIds = new int[0];
    private Dialog dialog;
    private View content;

    DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public DialogLayer backgroundColorRes(int colorRes) {
        this.backgroundColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public DialogLayer bindData(DataBinder binder) {
        this.binder = binder;
        return this;
    }

    public DialogLayer onClickToDismiss(int... ids) {
        this.dismissIds = ids;
        return this;
    }

    public DialogLayer show() {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(backgroundColor);
        content = LayoutInflater.from(context).inflate(layoutId, root, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = gravity;
        root.addView(content, params);
        // The content takes its own touches; a tap on the background around it is a touch outside.
        content.setClickable(true);
        if (cancelableOnTouchOutside) {
            root.setOnClickListener(v -> dismiss());
        }
        for (int id : dismissIds) {
            content.findViewById(id).setOnClickListener(v -> dismiss());
        }
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(cancelableOnClickKeyBack);
        if (binder != null) {
            binder.bindData(this);
        }
        dialog.show();
        return this;
    }

    @Override
    public <V extends View> V getView(int id) {
        return content.findViewById(id);
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
