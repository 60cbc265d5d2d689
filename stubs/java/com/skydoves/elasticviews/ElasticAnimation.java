/** Stand-in for skydoves elasticviews (not available here): a small working replacement. */
package com.skydoves.elasticviews;

import android.view.View;

public class ElasticAnimation {

    private final View view;
    private float scaleX = 0.9f;
    private float scaleY = 0.9f;
    private int duration = 400;
    private ElasticFinishListener listener;

    public ElasticAnimation(View view) {
        this.view = view;
    }

    public ElasticAnimation setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public ElasticAnimation setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public ElasticAnimation setDuration(int ms) {
        this.duration = ms;
        return this;
    }

    public ElasticAnimation setOnFinishListener(ElasticFinishListener listener) {
        this.listener = listener;
        return this;
    }

    /** Scales the view down and back to 1, then calls onFinished after the duration. */
    public void doAction() {
        final long half = duration / 2;
        final ElasticFinishListener finishListener = listener;
        view.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .setDuration(half)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(half);
                    }
                });
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finishListener != null) {
                    finishListener.onFinished();
                }
            }
        }, duration);
    }
}
