// Stand-in for AndroidAutoSize's CancelAdapt marker (me.jessyan.autosize), a small replacement written for this project.
package me.jessyan.autosize.internal;

/** Marks a screen that keeps the system density instead of an adapted one. */
public interface CancelAdapt {
}
