// Stand-in for the compat submenu: its parent menu and the item that opens it.
package menu;

/**
 * getRootMenu is not overridden here, so it returns the submenu itself rather than its parent's
 * root menu as AppCompat does.
 */
public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public Item item;

    public static class Item {
        public int itemId;
    }
}
