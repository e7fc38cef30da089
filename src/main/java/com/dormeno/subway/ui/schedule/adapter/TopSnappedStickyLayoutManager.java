package com.dormeno.subway.ui.schedule.adapter;

import com.brandongogetap.stickyheaders.StickyLayoutManager;

public final class TopSnappedStickyLayoutManager extends StickyLayoutManager {
    // Always snap the target item to the top edge.
    @Override
    public void scrollToPosition(int position) {
        // The base scrollToPosition may scroll only far enough to reveal the item.
        super.scrollToPositionWithOffset(position, 0);
    }
}
