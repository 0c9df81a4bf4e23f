/*
 * Binds the dialog_live_banner layout, whose root is a NestedScrollView, to typed fields. The
 * child under empty_layout is wrapped in its own nested binding. inflate loads the layout
 * unattached, adds it to the parent only if asked, and hands the root to bind. bind checks the
 * required children in a fixed order. It either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogLiveBannerBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The child under empty_layout is exposed through its own binding class, so callers reach its
     * parts through that object rather than through a raw View.
     */
    @NonNull
    public final ItemFinancingTelegraphEmptyBinding emptyLayout;

    /**
     * This is the same object as rootView. It is a different view from scrollView, which is a
     * separate child found under scroll_view.
     */
    @NonNull
    public final NestedScrollView container;

    @NonNull
    public final RecyclerView rvBanner;

    @NonNull
    public final NestedScrollView scrollView;

    private DialogLiveBannerBinding(@NonNull NestedScrollView rootView,
            @NonNull ItemFinancingTelegraphEmptyBinding emptyLayout,
            @NonNull NestedScrollView container, @NonNull RecyclerView rvBanner,
        @NonNull NestedScrollView scrollView) {
        // The order of these assignments has no effect, because each parameter goes to its own
        // final field.
        this.scrollView = scrollView;
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.container = container;
        this.rvBanner = rvBanner;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_banner, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveBannerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order empty_layout, rv_banner, scroll_view, and only the first
        // missing one is reported.
        missingId: {
            id = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            // This runs before rv_banner and scroll_view are checked. Anything thrown while
            // binding the included view escapes before those lookups happen.
            ItemFinancingTelegraphEmptyBinding binding_emptyLayout = ItemFinancingTelegraphEmptyBinding.bind(emptyLayout);

            // The cast comes before the later lookups. If the root is not a NestedScrollView, a
            // ClassCastException is thrown here instead of the missing-id message.
            NestedScrollView container = (NestedScrollView) rootView;

            id = R.id.rv_banner;
            RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

            return new DialogLiveBannerBinding((NestedScrollView) rootView, binding_emptyLayout,
                    container, rvBanner, scrollView);
        }
        // Example: if rv_banner and scroll_view are both absent, id holds R.id.rv_banner at the
        // break, so only rv_banner appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
