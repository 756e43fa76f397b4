// Stand-in for AnyLayer 3.x (not served by any registry): only the members this app calls.
package per.goweii.anylayer;

import android.view.View;

/** What a {@link DataBinder} sees: the views of the inflated content, and dismissal. */
public interface Layer {
    <V extends View> V getView(int id);

    void dismiss();

    /** Fills the inflated content before the layer is displayed. */
    interface DataBinder {
        void bindData(Layer layer);
    }
}
