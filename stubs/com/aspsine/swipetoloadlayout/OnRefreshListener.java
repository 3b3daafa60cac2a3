// Stand-in for the SwipeToLoadLayout library (not served by the registry): its refresh callback.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
