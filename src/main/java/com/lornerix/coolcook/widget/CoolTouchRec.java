/*
 * Every touch goes to a GestureDetector before normal RecyclerView handling. A tap calls the
 * TouchCallback, while drags still scroll.
 */
package com.lornerix.coolcook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports a tap on it (a touch that ends without scrolling) to its
 * TouchCallback, and scrolls as usual.
 */
public class CoolTouchRec extends RecyclerView {

    public interface TouchCallback {
        void onTouched();
    }

    public TouchCallback touchCallback;
    public final GestureDetector tapDetector;

    public CoolTouchRec(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // If no callback is set, a tap is ignored.
                if (touchCallback != null) {
                    touchCallback.onTouched();
                }
                return false;
            }
        });
    }

    public void setTouchCallback(TouchCallback callback) {
        this.touchCallback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch that moves past the tap distance never reaches onSingleTapUp. Calling super
        // afterwards keeps scrolling and child clicks as usual.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
