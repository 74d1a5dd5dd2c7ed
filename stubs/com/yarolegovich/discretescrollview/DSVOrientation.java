// Stand-in for the discrete-scrollview library.
package com.yarolegovich.discretescrollview;

/**
 * The library's enum also has VERTICAL.
 */
public enum DSVOrientation {
    HORIZONTAL
}
