/*
 * Base for a view placed over a container: show creates the view once, attaches it, refreshes the
 * count and makes it visible. hide and display only toggle visibility and do nothing before the
 * view exists.
 */
package app.gesture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class ViewOverlay {
    private View view;

    public abstract View createView(Context context);
    public abstract void updatePosition(int current, int total);
    public abstract void updateCount(int position, int total);

    public View getView() {
        return view;
    }

    public void show(@NonNull ViewGroup containerView, int position, int totalCount) {
        if (view == null) {
            view = createView(containerView.getContext());
        }

        // The parent check lets show run repeatedly without adding the same view twice.
        if (view.getParent() == null) {
            containerView.addView(view);
        }

        updateCount(position, totalCount);
        display();
    }

    public void display() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

}
