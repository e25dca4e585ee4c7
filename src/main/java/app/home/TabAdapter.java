/*
 * Shows section tabs as header views whose divider and text color reflect selection and focus.
 * Each holder wires a focus listener that restyles the tab through updateTab, and a click handler
 * that receives the holder and this adapter. Binding sets the title and calls updateTab with the
 * header's current focus. Rebinding after selectedPosition changes therefore refreshes the
 * highlight.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.browse.ClickHandler;
import app.databinding.SectionHeaderBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for section tabs. selectedPosition is compared with each Tab's id, not
 * with the adapter position.
 */
public final class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    public final NavActionHandler callback;
    public final ArrayList<Tab> tabs;
    /**
     * Starts at 0, so a tab whose id is 0 appears selected until the value changes. A new value is
     * visible only after the affected tabs are rebound or refocused.
     */
    public int selectedPosition;

    public TabAdapter(NavActionHandler fragment) {
        this.callback = fragment;
        this.tabs = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    @Override
    public final void onBindViewHolder(TabViewHolder tabHolder, int position) {
        Tab tab = (Tab) tabs.get(position);
        Intrinsics.checkNotNullParameter(tab, "tab");
        SectionHeaderBinding binding = tabHolder.binding;
        binding.headerTitle.setText(tab.title);
        View headerLayout = binding.headerLayout;
        // hasFocus is also true when a child of the header holds focus, so a recycled view that
        // keeps focus stays styled as focused.
        boolean hasFocus = headerLayout.hasFocus();
        tabHolder.updateTab(tab, hasFocus);
    }

    @Override
    public final TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131558461, parent, false);
        int id = 2131362113;
        View headerDivider = ViewBindings.findChildViewById(view, 2131362113);
        if (headerDivider != null) {
            LinearLayout headerLayout = (LinearLayout) view;
            id = 2131362413;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, 2131362413);
            if (headerTitle != null) {
                SectionHeaderBinding binding = new SectionHeaderBinding(headerLayout, headerDivider, headerTitle);
                return new TabViewHolder(binding);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * This is an inner class so that updateTab can read the enclosing adapter's selectedPosition.
     */
    public final class TabViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE_TAB = 0;
        public final SectionHeaderBinding binding;

        public TabViewHolder(SectionHeaderBinding binding) {
            super(binding.headerLayout);
            this.binding = binding;

            View headerLayout = binding.headerLayout;
            headerLayout.setOnFocusChangeListener(
                new FocusChangeListener(TabAdapter.this, 0, this)
            );
            headerLayout.setOnClickListener(
                new ClickHandler(this, 6, TabAdapter.this)
            );
        }

        /**
         * Focus takes priority over selection for the text color. The divider follows selection
         * only, and INVISIBLE keeps its space so the title does not shift. For example, a focused
         * tab that is not selected gets the focus color and no visible divider.
         */
        public final void updateTab(Tab tab, boolean hasFocus) {
            int position = tab.id;
            boolean isSelected = position == TabAdapter.this.selectedPosition;
            SectionHeaderBinding binding = this.binding;
            View headerDivider = binding.headerDivider;
            View headerLayout = binding.headerLayout;
            headerDivider.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            Context context;
            int colorId;
            if (hasFocus) {
                context = headerLayout.getContext();
                colorId = 2131099736;
            } else if (isSelected) {
                context = headerLayout.getContext();
                colorId = 2131099763;
            } else {
                context = headerLayout.getContext();
                colorId = 2131099764;
            }
            int color = context.getColor(colorId);
            TextView headerTitle = binding.headerTitle;
            headerTitle.setTextColor(color);
        }
    }
}
