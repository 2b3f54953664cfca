package com.welnovik.drabetor_vender;

/** Asks a paged list for its next page. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
