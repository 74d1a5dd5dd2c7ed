// Stand-in for the discrete-scrollview library: scales an item down to minScale at an item's width off centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {

    /**
     * If setMinScale is never called, minScale stays 0 here, unlike the library's builder, which
     * starts from 0.8.
     */
    private float minScale;

    public void transformItem(View item, float position) {
        float scale = 1 - (1 - minScale) * Math.min(1, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
