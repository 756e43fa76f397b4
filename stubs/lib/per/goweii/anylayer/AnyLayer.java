// Stand-in for AnyLayer 3.x (not served by any registry): only the members this app calls.
package per.goweii.anylayer;

import android.content.Context;

public final class AnyLayer {
    private AnyLayer() {
    }

    /** A dialog layer over the given (Activity) context, shown by {@link DialogLayer#show()}. */
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
