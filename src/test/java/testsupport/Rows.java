package testsupport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;

/**
 * The rows of a screen's lists as a person finds them, by the text they show, and taps them.
 */
public final class Rows {

    private Rows() {
    }

    /** The shown row of the list whose texts include the given one. */
    public static View row(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so rows scrolled out of view are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (App.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Fails listing the texts that were shown.
        throw new AssertionError(text + " is not in " + App.texts(list));
    }

    /**
     * The row of any list in the view (a RecyclerView's item, the innermost) that shows a text
     * holding the given one, or null.
     */
    public static View rowContaining(View view, String text) {
        // Children are searched first, so the innermost matching row wins over an outer row
        // holding it.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowContaining(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Matches a substring, unlike row(), which needs the exact text.
        boolean shows = App.texts(view).stream().anyMatch(t -> t.contains(text));
        // Only a direct child of a RecyclerView counts as a row.
        return view.getParent() instanceof RecyclerView && shows ? view : null;
    }

    /** Taps a view, then lets the screen settle and draws it. */
    public static void tap(Activity activity, View view) {
        App.click(view);
        // Drawn after the click, so lists lay out the rows the click brought.
        App.draw(activity);
    }

    /** The screen shown in the activity's fragment holder. */
    public static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }
}
