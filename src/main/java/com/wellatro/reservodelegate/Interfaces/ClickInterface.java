/*
 * Click callbacks: one for a single view, one that takes a position.
 */
package com.wellatro.reservodelegate.Interfaces;

public interface ClickInterface {
    void onSingleViewClick();
    void onMultiViewClick(int pos);
}
