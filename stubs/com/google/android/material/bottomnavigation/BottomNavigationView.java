// Stand-in for the bottom navigation bar: inflates the menu named by its app:menu attribute,
// shows one tab view per item (the tab view takes the item's id) and reports a tap or
// setSelectedItemId to the registered listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import P1.i_2;

public class BottomNavigationView extends LinearLayout implements View.OnClickListener {
    private final Menu menu;
    private i_2 listener;
    private int selectedItemId;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            // Tabs show only the title, with no icon or checked state, unlike Material's item
            // views.
            TextView tab = new TextView(context);
            tab.setId(menu.getItem(i).getItemId());
            tab.setText(menu.getItem(i).getTitle());
            tab.setOnClickListener(this);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnItemSelectedListener(i_2 listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    /**
     * Unlike Material, an id with no menu item still reaches the listener, as a null item.
     */
    public void setSelectedItemId(int itemId) {
        if (listener == null || listener.onNavigationItemSelected(menu.findItem(itemId))) {
            selectedItemId = itemId;
        }
    }

    @Override
    public void onClick(View tab) {
        setSelectedItemId(tab.getId());
    }
}
