package com.welnovik.drabetor_vender.Utils;

import android.view.View;

/** The "Retry" action of the no-connection bar: hands the screen the number of attempts so far. */
public class NetworkRetryListener implements View.OnClickListener {
    public interface RetryListener {
        void onRetry(int attempts);
    }

    private final RetryListener listener;
    private int attempts;

    public NetworkRetryListener(RetryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onRetry(++attempts);
    }
}
