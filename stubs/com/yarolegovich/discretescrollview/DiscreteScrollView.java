// Stand-in for the discrete-scrollview library: a carousel that centres the item nearest the middle when
// scrolling stops and tells the listeners of each new one.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private ScaleTransformer transformer;
    private int transitionTime, current = NO_POSITION;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Room beside the end items, so that they too can stand centred.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, State state) {
                int side = (getWidth() - view.getLayoutParams().width) / 2, position = getChildAdapterPosition(view);
                out.set(position == 0 ? side : 0, 0, position == state.getItemCount() - 1 ? side : 0, 0);
            }
        });
    }

    /**
     * The argument is ignored here and a plain horizontal LinearLayoutManager is set, unlike the
     * library, whose view lays items out with its own layout manager in the given orientation.
     */
    public void setOrientation(DSVOrientation orientation) {
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionTime = millis;
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        listeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        onScrolled(0, 0);
        post(() -> onScrollStateChanged(getScrollState()));
    }

    @Override
    public void onScrolled(int dx, int dy) {
        for (int i = 0; i < getChildCount(); i++) {
            transformer.transformItem(getChildAt(i), offset(getChildAt(i)) / (float) getChildAt(i).getWidth());
        }
    }

    private int offset(View child) {
        return (child.getLeft() + child.getRight() - getWidth()) / 2;
    }

    @Override
    public void onScrollStateChanged(int state) {
        View nearest = getChildAt(0);
        if (state != SCROLL_STATE_IDLE || nearest == null) return;
        for (int i = 1; i < getChildCount(); i++) if (Math.abs(offset(getChildAt(i))) < Math.abs(offset(nearest))) nearest = getChildAt(i);
        int position = getChildAdapterPosition(nearest);
        if (Math.abs(offset(nearest)) > 1) {
            SmoothScroller scroller = new LinearSmoothScroller(getContext()) {
                @Override
                public int calculateDxToMakeVisible(View view, int snapPreference) {
                    return -offset(view);
                }

                @Override
                protected int calculateTimeForDeceleration(int dx) {
                    return transitionTime;
                }
            };
            scroller.setTargetPosition(position);
            getLayoutManager().startSmoothScroll(scroller);
        } else if (position != current) {
            current = position;
            for (OnItemChangedListener listener : listeners) listener.onCurrentItemChanged(getChildViewHolder(nearest), position);
        }
    }
}
