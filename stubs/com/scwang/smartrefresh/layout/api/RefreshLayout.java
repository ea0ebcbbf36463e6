package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout interface: the type the refresh and load-more
 * listeners receive. No member of it is called.
 */
public interface RefreshLayout {
}
