// Stand-in for the data binding runtime's helpers (android.databinding.DataBindingUtil): finds the
// binding made for a view or for the nearest of its parents.
package android.databinding;

import android.view.View;
import android.view.ViewParent;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** Returns the binding of the view or of its nearest bound parent, or null when none has one. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(view);
            if (binding != null) {
                return (T) binding;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
