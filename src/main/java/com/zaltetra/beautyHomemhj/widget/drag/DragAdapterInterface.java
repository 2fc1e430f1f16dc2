package com.zaltetra.beautyHomemhj.widget.drag;

/**
 * An adapter whose items can be moved from one position to another.
 */
public interface DragAdapterInterface {
    void reOrder(int startPosition, int endPosition);
}
