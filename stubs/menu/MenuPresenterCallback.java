// Stand-in for the menu presenter callback: menu closed, submenu opened.
package menu;

public interface MenuPresenterCallback {
    void dispatchFragment(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onFragmentSelected(MenuBuilder subMenu);
}
