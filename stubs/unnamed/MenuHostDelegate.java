package unnamed;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for AppCompat's delegate as its action-menu callback uses it: its window, and closing a menu. */
public class MenuHostDelegate {
    public Window window;

    public void closeMenu(MenuBuilder menu) {
    }
}
