// Stand-in for the action menu presenter: its menu, outer callback and open submenu id.
package widget;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public class ActionMenuPresenter {
    public MenuBuilder menu;
    public MenuPresenterCallback callback;
    public int openSubMenuId;
}
