// Stand-in for the stickyheaders library's StickyLayoutManager (not served here): a vertical
// LinearLayoutManager without the sticky headers, with the members that the app's subclass uses.
package com.brandongogetap.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyLayoutManager extends LinearLayoutManager {
    public StickyLayoutManager() {
        super(null);
    }
}
