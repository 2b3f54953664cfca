package com.welnovik.drabetor_vender;

public interface OnLoadMoreListener {
    void onLoadMore();
}
